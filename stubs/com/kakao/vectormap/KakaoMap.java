// Stand-in for the Kakao Map SDK (not served): not the real SDK; it draws no map.
// The map keeps its camera (centre and zoom level, projected as Web Mercator with 256 dp tiles),
// its labels and shapes, and the listeners the app sets. Camera moves are reported to the move
// listeners; taps and drags on the MapView are turned into label clicks, map clicks and pans.
package com.kakao.vectormap;

import android.graphics.PointF;
import android.graphics.Rect;

import com.kakao.vectormap.camera.CameraPosition;
import com.kakao.vectormap.camera.CameraUpdate;
import com.kakao.vectormap.label.Label;
import com.kakao.vectormap.label.LabelLayer;
import com.kakao.vectormap.label.LabelManager;
import com.kakao.vectormap.shape.ShapeManager;

public class KakaoMap {
    /** How close to a label, in dp, a tap must be to click it. */
    private static final float LABEL_TOUCH_RADIUS_DP = 24f;

    private final MapView mapView;
    private final LabelManager labelManager = new LabelManager();
    private final ShapeManager shapeManager = new ShapeManager();
    private final Logo logo = new Logo();

    private LatLng center = LatLng.from(0.0, 0.0);
    private int zoomLevel = 0;

    private OnLabelClickListener labelClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveStartListener cameraMoveStartListener;
    private OnCameraMoveEndListener cameraMoveEndListener;

    KakaoMap(MapView mapView) {
        this.mapView = mapView;
    }

    public LabelManager getLabelManager() {
        return labelManager;
    }

    public ShapeManager getShapeManager() {
        return shapeManager;
    }

    public Logo getLogo() {
        return logo;
    }

    /** The map's area on screen, in pixels of the MapView. */
    public Rect getViewport() {
        return new Rect(0, 0, mapView.getWidth(), mapView.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        if (cameraMoveStartListener != null) {
            cameraMoveStartListener.onCameraMoveStart(this, GestureType.Unknown);
        }
        center = update.getPosition();
        zoomLevel = update.getZoomLevel();
        if (cameraMoveEndListener != null) {
            cameraMoveEndListener.onCameraMoveEnd(this, getCameraPosition(), GestureType.Unknown);
        }
    }

    private CameraPosition getCameraPosition() {
        return CameraPosition.from(center, zoomLevel);
    }

    /** The coordinate under a point of the MapView, in pixels. */
    public LatLng fromScreenPoint(int x, int y) {
        return fromScreen(x, y);
    }

    private LatLng fromScreen(double x, double y) {
        double worldX = worldX(center.longitude) + x - mapView.getWidth() / 2.0;
        double worldY = worldY(center.latitude) + y - mapView.getHeight() / 2.0;
        double size = worldSize();
        double longitude = worldX / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * worldY / size))));
        return LatLng.from(latitude, longitude);
    }

    /** The point of the MapView, in pixels, that shows a coordinate. */
    private PointF toScreenPoint(LatLng position) {
        return new PointF(
                (float) (worldX(position.longitude) - worldX(center.longitude) + mapView.getWidth() / 2.0),
                (float) (worldY(position.latitude) - worldY(center.latitude) + mapView.getHeight() / 2.0));
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveStartListener(OnCameraMoveStartListener listener) {
        cameraMoveStartListener = listener;
    }

    public void setOnCameraMoveEndListener(OnCameraMoveEndListener listener) {
        cameraMoveEndListener = listener;
    }

    /** A tap on the MapView: the top visible label near it is clicked, else the map. */
    void onTap(float x, float y) {
        if (labelClickListener != null) {
            float radius = LABEL_TOUCH_RADIUS_DP * mapView.getResources().getDisplayMetrics().density;
            Label hit = null;
            for (LabelLayer layer : labelManager.getAllLayers()) {
                for (Label label : layer.getAllLabels()) {
                    if (!label.isShow()) {
                        continue;
                    }
                    PointF point = toScreenPoint(label.getPosition());
                    float dx = point.x + label.getPixelOffsetX() - x;
                    float dy = point.y + label.getPixelOffsetY() - y;
                    if (dx * dx + dy * dy <= radius * radius
                            && (hit == null || label.getRank() >= hit.getRank())) {
                        hit = label;
                    }
                }
            }
            if (hit != null && labelClickListener.onLabelClicked(this, hit.getLayer(), hit)) {
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClicked(this, fromScreen(x, y), new PointF(x, y), null);
        }
    }

    void onPanStart() {
        if (cameraMoveStartListener != null) {
            cameraMoveStartListener.onCameraMoveStart(this, GestureType.Pan);
        }
    }

    /** Moves the camera by a drag of (dx, dy) pixels. */
    void onPan(float dx, float dy) {
        center = fromScreen(mapView.getWidth() / 2.0 - dx, mapView.getHeight() / 2.0 - dy);
    }

    void onPanEnd() {
        if (cameraMoveEndListener != null) {
            cameraMoveEndListener.onCameraMoveEnd(this, getCameraPosition(), GestureType.Pan);
        }
    }

    private double worldSize() {
        return 256.0 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoomLevel);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public interface OnLabelClickListener {
        /** Returns true when the click is handled, so it does not go on to the map. */
        boolean onLabelClicked(KakaoMap kakaoMap, LabelLayer layer, Label label);
    }

    public interface OnMapClickListener {
        /** poi: the place symbol under the tap; this stand-in shows none, so it is always null. */
        void onMapClicked(KakaoMap kakaoMap, LatLng position, PointF screenPoint, Object poi);
    }

    public interface OnCameraMoveStartListener {
        void onCameraMoveStart(KakaoMap kakaoMap, GestureType gestureType);
    }

    public interface OnCameraMoveEndListener {
        void onCameraMoveEnd(KakaoMap kakaoMap, CameraPosition cameraPosition, GestureType gestureType);
    }
}
