/*
 * Static helpers for plane geometry: the distance between two points, comparison within a
 * tolerance, and the point lying a given fraction along a path.
 */
package com.evtavo.baisc.widget.scroller.util;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class Geometry {

    private static final PathMeasure sPathMeasure = new PathMeasure();

    public static float distance(float x1, float y1, float x2, float y2) {
        float xd = Math.abs(x1 - x2);
        float yd = Math.abs(y1 - y2);
        return (float) Math.sqrt((xd * xd) + (yd * yd));
    }

    public static boolean approximately(float x, float y, float affordance) {
        return Math.abs(x - y) <= affordance;
    }

    public static void setPointFromPercent(Path path, float pathLength, float percent, float[] point) {
        PathMeasure pathMeasure = sPathMeasure;
        // Locks the one shared PathMeasure so concurrent calls cannot swap its path mid-query.
        synchronized (pathMeasure) {
            pathMeasure.setPath(path, false);
            // Length 200 and percent 0.25 write the x,y found 50 units along into point.
            pathMeasure.getPosTan(pathLength * percent, point, null);
        }
    }

}
