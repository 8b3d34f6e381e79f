// Stand-in of the Mi ad SDK (an ad service, not rebuilt here): the ad view that its ads show.
package com.xiaomi.ad.adView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.ad.common.pojo.AdEvent;

import java.util.function.Consumer;

final class AdViews {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The position id as text (a click posts event 1) and a "Close" button (a click removes the
     * ad view and posts event 2).
     */
    static LinearLayout create(Context context, String posId, final Consumer<AdEvent> events) {
        final LinearLayout adView = new LinearLayout(context);
        adView.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setText(posId);
        text.setTextColor(Color.BLACK);
        text.setOnClickListener(v -> post(events, 1));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            remove(adView);
            post(events, 2);
        });
        adView.addView(text);
        adView.addView(close);
        return adView;
    }

    static void post(Consumer<AdEvent> events, int type) {
        MAIN.post(() -> events.accept(new AdEvent(type)));
    }

    static void remove(LinearLayout adView) {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
