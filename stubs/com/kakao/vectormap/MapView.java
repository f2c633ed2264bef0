// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// start hands a KakaoMap to the ready callback after it returns (or an error to the life-cycle
// callback before KakaoMapSdk.init). While resumed, a tap is passed to the map as a click and a
// drag pans its camera.
package com.kakao.vectormap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class MapView extends View {
    private KakaoMap kakaoMap;
    private boolean paused;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(final MapLifeCycleCallback lifeCycleCallback, final KakaoMapReadyCallback readyCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!KakaoMapSdk.isInitialized()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    lifeCycleCallback.onMapError(new IllegalStateException("KakaoMapSdk.init has not been called"));
                }
            });
            return;
        }
        final KakaoMap map = new KakaoMap(this);
        kakaoMap = map;
        paused = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                readyCallback.onMapReady(map);
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (kakaoMap == null || paused) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning) {
                    float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (dx * dx + dy * dy < slop * slop) {
                        return true;
                    }
                    panning = true;
                    kakaoMap.onPanStart();
                }
                kakaoMap.onPan(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    panning = false;
                    kakaoMap.onPanEnd();
                } else {
                    performClick();
                    kakaoMap.onTap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    panning = false;
                    kakaoMap.onPanEnd();
                }
                return true;
            // Every other action, including a second finger going down or up, is taken and
            // ignored, so this stub has no pinch zoom or rotation gestures, unlike the Kakao SDK's
            // map view. Only the first pointer's coordinates drive taps and pans.
            default:
                return true;
        }
    }
}
