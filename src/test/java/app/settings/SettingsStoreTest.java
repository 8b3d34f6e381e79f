/*
 * Robolectric tests of the SettingsStore singleton, which is backed by shared preferences. setUp
 * clears its static instance, and each test saves values and checks what the getters return. The
 * tests cover defaults, device id normalisation, IMEI merging and the bounds of the validators.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.uniplay.adsdk.DeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private Context context;
    private SettingsStore store;

    @Before
    public void setUp() throws Exception {
        // Each test has a new application: let the singleton take it as a new process would.
        Field instance = SettingsStore.class.getDeclaredField("instance");
        // The field is private, so access must be opened before set(null, null) clears the static
        // value.
        instance.setAccessible(true);
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        store = SettingsStore.getInstance(context);
    }

    /**
     * Builds n copies of c, e.g. repeat('1', 3) is "111", for the length limits below.
     */
    private static String repeat(char c, int n) {
        return String.join("", Collections.nCopies(n, String.valueOf(c)));
    }

    @Test
    public void adIds() {
        // An unset app id reads as an empty string, but an unset MI app id reads as null, so the
        // two getters default differently.
        assertEquals("", store.getAppid());
        assertNull(store.getMI_APPID());
        store.saveAppid("uniplay-1");
        store.saveMI_APPID("2882303761517");
        store.saveMI_INTERST("inter-pos");
        store.saveMI_SPLASH("splash-pos");
        assertEquals("uniplay-1", store.getAppid());
        assertEquals("2882303761517", store.getMI_APPID());
        assertEquals("inter-pos", store.getMI_INTERST());
        assertEquals("splash-pos", store.getMI_SPLASH());
    }

    @Test
    public void timeAndDayStamps() {
        assertEquals(0, store.getCollectTime());
        long before = System.currentTimeMillis();
        // These three stamps hold wall-clock milliseconds, so they are bracketed by readings taken
        // before and after.
        store.saveHeartTime();
        store.saveDelDirTime();
        store.saveNativeTime();
        long after = System.currentTimeMillis();
        for (long time : new long[] {store.getHeartTime(), store.getDelDirTime(), store.getNativeTime()}) {
            assertTrue(time >= before && time <= after);
        }
        store.saveCollectTime();
        store.saveConfigTime();
        // Collect and config times store DeviceInfo.getToday(), a day value, not milliseconds.
        assertEquals(DeviceInfo.getToday(), store.getCollectTime());
        assertEquals(DeviceInfo.getToday(), store.getConfigTime());
    }

    @Test
    public void firstRunFlagAndCollectCounter() {
        assertFalse(store.isNeverRun());
        store.saveNR();
        assertTrue(store.isNeverRun());
        assertEquals(0, store.getCollectIndex());
        // saveCollectIndex takes no value: each call adds one to the stored counter, so it goes 0,
        // then 1, then 2.
        store.saveCollectIndex();
        store.saveCollectIndex();
        assertEquals(2, store.getCollectIndex());
    }

    @Test
    public void deviceIdIsNormalised() {
        // The id is trimmed, its hyphens are dropped and it is cut to 32 characters: the spaced
        // 36-character UUID becomes 32 hex digits, a 35-character input loses its last three, and
        // null reads back as null.
        store.saveDid(" 123e4567-e89b-12d3-a456-426614174000 ");
        assertEquals("123e4567e89b12d3a456426614174000", store.getDid());
        store.saveDid("0123456789abcdef0123456789abcdefXYZ");
        assertEquals("0123456789abcdef0123456789abcdef", store.getDid());
        store.saveDid(null);
        assertNull(store.getDid());
    }

    @Test
    public void imeiMergeKeepsStoredIdsAndDropsInvalidTokens() {
        // The first save keeps only the valid 15-character token and drops "bad". The second save
        // adds the upper-cased 86123456789ABCD, drops 1222222222AB3, and returns both stored ids.
        store.saveIMEI("359881234567890_bad");
        assertEquals(new HashSet<>(Arrays.asList("359881234567890", "86123456789ABCD")),
                new HashSet<>(store.saveIMEI("86123456789abcd_1222222222AB3")));
        // The raw preference in file "Uniplay" ends each id with an underscore; either order is
        // accepted, so nothing here relies on merge order.
        String saved = context.getSharedPreferences("Uniplay", Context.MODE_PRIVATE).getString(SettingsStore.IM, "");
        assertTrue(saved.equals("359881234567890_86123456789ABCD_") || saved.equals("86123456789ABCD_359881234567890_"));
    }

    @Test
    public void isImeiRules() {
        // Hex characters only: 13 passes, 12 fails, G fails, and 19 digits are too long;
        // 1222222222AB3 is rejected even though it is 13 hex characters.
        assertTrue(SettingsStore.isIMEI("12345678901AB"));
        assertFalse(SettingsStore.isIMEI("12345678901A"));
        assertFalse(SettingsStore.isIMEI("12345678901G3"));
        assertFalse(SettingsStore.isIMEI("1222222222AB3"));
        assertFalse(SettingsStore.isIMEI("1234567890123456789"));
        assertFalse(SettingsStore.isIMEI(null));
    }

    @Test
    public void signInDatePerAid() {
        // Dates are keyed per aid as SIGNIN_AID plus the aid, e.g. SIGNIN_AIDa1; an unsaved aid
        // reads as empty, and hasKey stays false until a save.
        assertEquals("", store.getSignInAidDate("a1"));
        assertFalse(store.hasKey("SIGNIN_AIDa1"));
        store.saveSignInAidDate("a1", "20261216");
        assertEquals("20261216", store.getSignInAidDate("a1"));
        assertTrue(store.hasKey("SIGNIN_AIDa1"));
        assertEquals("", store.getSignInAidDate("a2"));
    }

    @Test
    public void timesAndCountsPerAdType() {
        // Each type letter S, B, I, V and N keeps its own time and count, which come back unmixed.
        store.saveStime("s");
        store.saveBtime("b");
        store.saveItime("i");
        store.saveVtime("v");
        store.saveNtime("n");
        store.saveScont(1);
        store.saveBcont(2);
        store.saveIcont(3);
        store.saveVcont(4);
        store.saveNcont(5);
        assertEquals("s b i v n", String.join(" ",
                store.getStime(), store.getBtime(), store.getItime(), store.getVtime(), store.getNtime()));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(
                store.getScont(), store.getBcont(), store.getIcont(), store.getVcont(), store.getNcont()));
    }

    @Test
    public void noFillCountAndWaitWithFloorsAndDefaults() {
        // The defaults are 5 and 1. Saving 3 and 0 still reads 5 and 1, although the key SNOADNUM
        // is written, while the higher values 8 and 4 are kept.
        assertEquals(5, store.getNoadnum("S"));
        assertEquals(1, store.getNoadwait("S"));
        store.savaNoadnum("S", 3);
        store.savaNoadwait("S", 0);
        assertEquals(5, store.getNoadnum("S"));
        assertEquals(1, store.getNoadwait("S"));
        assertTrue(store.hasKey("SNOADNUM"));
        store.savaNoadnum("B", 8);
        store.savaNoadwait("B", 4);
        assertEquals(8, store.getNoadnum("B"));
        assertEquals(4, store.getNoadwait("B"));
    }

    @Test
    public void validators() {
        // An empty string passes, null fails, and only digits are allowed, up to 159 characters.
        assertTrue(store.isValidNumericString(""));
        assertFalse(store.isValidNumericString(null));
        assertTrue(store.isValidNumericString(repeat('1', 159)));
        assertFalse(store.isValidNumericString(repeat('1', 160)));
        assertFalse(store.isValidNumericString("-1"));
        assertFalse(store.isValidNumericString("12a"));

        // Must be non-empty and at most 15 characters.
        assertTrue(store.isValidShortId(repeat('1', 15)));
        assertFalse(store.isValidShortId(repeat('1', 16)));
        assertFalse(store.isValidShortId(""));

        // The first item "-first" passes, although a later item fails when it is empty or
        // negative.
        assertTrue(store.isValidExtraList(Arrays.asList("-first", "2")));
        assertFalse(store.isValidExtraList(Arrays.asList("1", "")));
        assertFalse(store.isValidExtraList(Arrays.asList("1", "-2")));
        assertFalse(store.isValidExtraList(null));

        // Three 85-character items (255) pass, 255 plus 1 (256) fails, and an empty list fails.
        assertTrue(store.isTotalSizeValid(Collections.nCopies(3, repeat('1', 85))));
        assertFalse(store.isTotalSizeValid(Arrays.asList(repeat('1', 255), "1")));
        assertFalse(store.isTotalSizeValid(Collections.<String>emptyList()));
    }
}
