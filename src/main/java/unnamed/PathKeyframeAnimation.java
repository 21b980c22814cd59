/*
 * Computes the animated point for a keyframe whose motion follows a Path. getValue first lets a
 * value callback override the result, falls back to the start value when the keyframe has no path,
 * and otherwise measures the path and samples the point at the given fraction of its length. The
 * PathMeasure, the last measured keyframe, the scratch arrays and the point are all reused across
 * calls, so the returned PointF is overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimation extends BaseKeyframeAnimation {

    public final PointF tempPoint = new PointF();
    public final float[] tempPosition = new float[2];
    public final float[] tempTangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeAnimation(final ArrayList list) {
        super(list);
    }

    @Override
    public final Object getValue(final Keyframe keyframe, final float keyframeProgress) {
        final PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
        final Path path = pathKeyframe.path;

        // The callback is asked only when an end frame exists; if it returns null, the code falls
        // through to path sampling.
        if (valueCallback != null && keyframe.endFrame != null) {
            final PointF pointF = (PointF) valueCallback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getLinearKeyframeProgress(), keyframeProgress, progress);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        final PathKeyframe previousKeyframe = this.previousKeyframe;
        final PathMeasure pathMeasure = this.pathMeasure;
        // Skips re-measuring while the same keyframe stays active, because previousKeyframe
        // records which path pathMeasure already holds.
        if (previousKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            this.previousKeyframe = pathKeyframe;
        }
        final float length = pathMeasure.getLength();
        final float distance = length * keyframeProgress;
        final float[] tempPosition = this.tempPosition;
        final float[] tempTangent = this.tempTangent;
        pathMeasure.getPosTan(distance, tempPosition, tempTangent);
        final PointF tempPoint = this.tempPoint;
        tempPoint.set(tempPosition[0], tempPosition[1]);
        // getPosTan clamps the distance to the path, so progress outside 0..1 is extended along
        // the end tangent: with a length of 100 and progress of 1.2, the distance is 120 and the
        // point lands 20 units past the end.
        if (distance < 0.0f) {
            tempPoint.offset(tempTangent[0] * distance, tempTangent[1] * distance);
        } else if (distance > length) {
            final float overshoot = distance - length;
            tempPoint.offset(tempTangent[0] * overshoot, tempTangent[1] * overshoot);
        }
        return tempPoint;
    }

    public PathKeyframe previousKeyframe;
}
