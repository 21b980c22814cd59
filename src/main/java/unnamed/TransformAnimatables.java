/*
 * Holds a layer's transform as optional keyframe animations for anchor point, position, scale,
 * rotation, skew, skew rotation, three opacities and three more channels: skewAnimation,
 * skewAxisAnimation and skewAngleAnimation. The constructor creates an animation for each option
 * that is present. addAnimationsToScope and addUpdateListeners then attach these to a host and a
 * listener, and applyValueCallback can later add or retarget one by property key. getMatrix and
 * getMatrixForProgress compose the current values into one shared Matrix, which each call resets.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformAnimatables {

    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation endOpacity;
    /**
     * Last skewAnimation value getMatrix used for cosRotation. It starts as NaN, which compares
     * unequal to every float.
     */
    public float previousRotation;
    public KeyframeGroup skewRotation;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation rotation;
    public KeyframeGroup skewAnimation;
    public Matrix skewMatrix2;
    public BaseKeyframeAnimation opacity;
    public KeyframeGroup skewAxisAnimation;
    public KeyframeGroup skewAngleAnimation;
    /**
     * When true, the first getMatrix path ignores rotation and instead turns toward the direction
     * position is moving.
     */
    public final boolean autoOrient;
    public Matrix skewMatrix1;
    public KeyframeGroup skew;
    public Matrix skewMatrix3;
    public BaseKeyframeAnimation scale;
    public float previousSkewAngle;
    /**
     * One Matrix is reused by both matrix methods, so a returned reference is overwritten on the
     * next call to either.
     */
    public final Matrix matrix;
    public float[] matrixValues;
    /**
     * Cached cosine of the last non-zero skewAnimation angle, or 1 when that angle is 0.
     */
    public float cosRotation;
    /**
     * Cached cosine of the last non-zero skewAxisAnimation angle, or 1 when that angle is 0.
     */
    public float cosSkew;
    public float previousSkew;
    public BaseKeyframeAnimation startOpacity;
    /**
     * Forces the first call on getMatrix's second path to compute both cosines, even if the angles
     * match the stored previous values.
     */
    public boolean dirty;

    public TransformAnimatables(TransformOptions transformData) {
        this.matrix = new Matrix();
        this.previousRotation = Float.NaN;
        this.previousSkew = Float.NaN;
        this.previousSkewAngle = Float.NaN;
        this.cosRotation = 1.0f;
        this.cosSkew = 1.0f;
        this.dirty = true;
        AnchorOptions anchorData = transformData.anchorPoint;
        // Each absent option leaves its animation null, and every later method checks for null
        // before use.
        this.anchorPoint = anchorData == null ? null : anchorData.createAnimation();

        PositionOptions positionData = transformData.position;
        this.position = positionData == null ? null : positionData.createAnimation();

        ScaleOptions scaleData = transformData.scale;
        this.scale = scaleData == null ? null : scaleData.createAnimation();

        FloatOptions rotationData = transformData.rotation;
        this.rotation = rotationData == null ? null : rotationData.createAnimation();

        FloatOptions skewData = transformData.skew;
        this.skew = skewData == null ? null : skewData.createAnimation();
        this.autoOrient = transformData.autoOrient;

        FloatOptions skewAnimData = transformData.skewAnimation;
        this.skewAnimation = skewAnimData == null ? null : skewAnimData.createAnimation();

        FloatOptions skewAxisData = transformData.skewAxisAnimation;
        FloatOptions skewAxisData2 = skewAxisData;
        this.skewAxisAnimation = skewAxisData2 == null ? null : skewAxisData2.createAnimation();

        FloatOptions skewAngleData = transformData.skewAngleAnimation;
        FloatOptions skewAngleData2 = skewAngleData;
        this.skewAngleAnimation = skewAngleData2 == null ? null : skewAngleData2.createAnimation();

        // The three scratch matrices and the 9-float array exist only when skew does. getMatrix
        // and clearMatrixValues use them without null checks, so applyValueCallback allocates them
        // when it creates skew later.
        if (this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }

        FloatOptions skewRotData = transformData.skewRotation;
        this.skewRotation = skewRotData == null ? null : skewRotData.createAnimation();

        ScaleOptions opacityData = transformData.opacity;
        // When absent, opacity keeps its default of null, as the other fields do explicitly.
        if (opacityData != null) {
            this.opacity = opacityData.createAnimation();
        }

        FloatOptions startOpacityData = transformData.startOpacity;
        if (startOpacityData != null) {
            this.startOpacity = startOpacityData.createAnimation();
        } else {
            this.startOpacity = null;
        }

        FloatOptions endOpacityData = transformData.endOpacity;
        if (endOpacityData != null) {
            this.endOpacity = endOpacityData.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes all twelve animation fields in a fixed order, including any that are null.
     */
    public final void addAnimationsToScope(AnimatedDrawableHost animationDrawable) {
        animationDrawable.addAnimation(this.opacity);
        animationDrawable.addAnimation(this.startOpacity);
        animationDrawable.addAnimation(this.endOpacity);
        animationDrawable.addAnimation(this.anchorPoint);
        animationDrawable.addAnimation(this.position);
        animationDrawable.addAnimation(this.scale);
        animationDrawable.addAnimation(this.rotation);
        animationDrawable.addAnimation(this.skew);
        animationDrawable.addAnimation(this.skewRotation);
        animationDrawable.addAnimation(this.skewAnimation);
        animationDrawable.addAnimation(this.skewAxisAnimation);
        animationDrawable.addAnimation(this.skewAngleAnimation);
    }

    /**
     * Registers the same listener on each animation that exists and skips null ones.
     */
    public final void addUpdateListeners(Action animationListener) {
        BaseKeyframeAnimation opAnim = this.opacity;
        if (opAnim != null) {
            opAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation stOpAnim = this.startOpacity;
        if (stOpAnim != null) {
            stOpAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation enOpAnim = this.endOpacity;
        if (enOpAnim != null) {
            enOpAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation anPnt = this.anchorPoint;
        if (anPnt != null) {
            anPnt.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation posAnim = this.position;
        if (posAnim != null) {
            posAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation scalAnim = this.scale;
        if (scalAnim != null) {
            scalAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation rotAnim = this.rotation;
        if (rotAnim != null) {
            rotAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation skwAnim = this.skew;
        if (skwAnim != null) {
            skwAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation skRAnim = this.skewRotation;
        if (skRAnim != null) {
            skRAnim.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation skAnim = this.skewAnimation;
        if (skAnim != null) {
            skAnim.addUpdateListener(animationListener);
            // The three extra skew channels also get a DeferredAction2 bound to this instance,
            // with codes 0, 1 and 2 for skewAnimation, skewAxisAnimation and skewAngleAnimation.
            this.skewAnimation.addUpdateListener(new DeferredAction2(this, 0));
        }
        BaseKeyframeAnimation skAxAnim = this.skewAxisAnimation;
        if (skAxAnim != null) {
            skAxAnim.addUpdateListener(animationListener);
            this.skewAxisAnimation.addUpdateListener(new DeferredAction2(this, 1));
        }
        BaseKeyframeAnimation skAgAnim = this.skewAngleAnimation;
        if (skAgAnim != null) {
            skAgAnim.addUpdateListener(animationListener);
            this.skewAngleAnimation.addUpdateListener(new DeferredAction2(this, 2));
        }
    }

    /**
     * Compares property by reference against each key and returns true when it is handled. If the
     * matching animation is missing, it creates a placeholder driven by newCallback: a
     * SimpleKeyframeAnimation with a default value, or a KeyframeGroup with a single 0 keyframe.
     * Otherwise it sets newCallback on the existing animation. Any key not matched returns false.
     */
    public final boolean applyValueCallback(TransportFactoryRegistry newCallback, Object property) {
        if (property == PropertyFactory.ANCHOR_POINT) {
            BaseKeyframeAnimation anchorPoint = this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new SimpleKeyframeAnimation(newCallback, new PointF());
            } else {
                anchorPoint.setValueCallback(newCallback);
            }
            return true;
        } else if (property == PropertyFactory.POSITION) {
            BaseKeyframeAnimation position = this.position;
            if (position == null) {
                this.position = new SimpleKeyframeAnimation(newCallback, new PointF());
            } else {
                position.setValueCallback(newCallback);
            }
            return true;
        } else if (property == PropertyFactory.POSITION_X && (this.position instanceof PathKeyframeAnimation)) {
            ((PathKeyframeAnimation) this.position).xValueCallback = newCallback;
            return true;
        } else if (property == PropertyFactory.POSITION_Y && (this.position instanceof PathKeyframeAnimation)) {
            ((PathKeyframeAnimation) this.position).yValueCallback = newCallback;
            return true;
        } else if (property == PropertyFactory.SCALE) {
            BaseKeyframeAnimation scale = this.scale;
            if (scale == null) {
                this.scale = new SimpleKeyframeAnimation(newCallback, new ScaleXY());
            } else {
                scale.setValueCallback(newCallback);
            }
            return true;
        } else if (property == PropertyFactory.ROTATION) {
            BaseKeyframeAnimation rotation = this.rotation;
            if (rotation == null) {
                this.rotation = new SimpleKeyframeAnimation(newCallback, 0f);
            } else {
                rotation.setValueCallback(newCallback);
            }
            return true;
        } else if (property == Integer.valueOf(3)) {
            BaseKeyframeAnimation opacity = this.opacity;
            if (opacity == null) {
                this.opacity = new SimpleKeyframeAnimation(newCallback, 100);
            } else {
                opacity.setValueCallback(newCallback);
            }
            return true;
        } else if (property == PropertyFactory.START_OPACITY) {
            BaseKeyframeAnimation startOpacity = this.startOpacity;
            if (startOpacity == null) {
                this.startOpacity = new SimpleKeyframeAnimation(newCallback, 100f);
            } else {
                startOpacity.setValueCallback(newCallback);
            }
            return true;
        } else if (property == PropertyFactory.END_OPACITY) {
            BaseKeyframeAnimation endOpacity = this.endOpacity;
            if (endOpacity == null) {
                this.endOpacity = new SimpleKeyframeAnimation(newCallback, 100f);
            } else {
                endOpacity.setValueCallback(newCallback);
            }
            return true;
        } else if (property == PropertyFactory.SKEW) {
            KeyframeGroup skew = this.skew;
            if (skew == null) {
                // Creating skew here also allocates the scratch matrices, because getMatrix uses
                // them once skew is non-null.
                skew = new KeyframeGroup(Collections.singletonList(new Keyframe(0f)));
                this.skew = skew;
                this.skewMatrix1 = new Matrix();
                this.skewMatrix2 = new Matrix();
                this.skewMatrix3 = new Matrix();
                this.matrixValues = new float[9];
            }
            skew.setValueCallback(newCallback);
            return true;
        } else if (property == PropertyFactory.SKEW_ROTATION) {
            KeyframeGroup skewRotation = this.skewRotation;
            if (skewRotation == null) {
                skewRotation = new KeyframeGroup(Collections.singletonList(new Keyframe(0f)));
                this.skewRotation = skewRotation;
            }
            skewRotation.setValueCallback(newCallback);
            return true;
        } else if (property == PropertyFactory.SKEW_ANIMATION) {
            KeyframeGroup skewAnimation = this.skewAnimation;
            if (skewAnimation == null) {
                skewAnimation = new KeyframeGroup(Collections.singletonList(new Keyframe(0f)));
                this.skewAnimation = skewAnimation;
            }
            skewAnimation.setValueCallback(newCallback);
            return true;
        } else if (property == PropertyFactory.SKEW_AXIS_ANIMATION) {
            KeyframeGroup skewAxisAnimation = this.skewAxisAnimation;
            if (skewAxisAnimation == null) {
                skewAxisAnimation = new KeyframeGroup(Collections.singletonList(new Keyframe(0f)));
                this.skewAxisAnimation = skewAxisAnimation;
            }
            skewAxisAnimation.setValueCallback(newCallback);
            return true;
        } else if (property != PropertyFactory.SKEW_ANGLE_ANIMATION) {
            return false;
        } else {
            KeyframeGroup skewAngleAnimation = this.skewAngleAnimation;
            if (skewAngleAnimation == null) {
                skewAngleAnimation = new KeyframeGroup(Collections.singletonList(new Keyframe(0f)));
                this.skewAngleAnimation = skewAngleAnimation;
            }
            skewAngleAnimation.setValueCallback(newCallback);
            return true;
        }
    }

    /**
     * Zeros the shared 9-float array. It needs matrixValues allocated, which holds only while skew
     * is non-null.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Chooses between two paths. The first is taken when none of skewAnimation, skewAxisAnimation
     * and skewAngleAnimation has a non-zero value. It applies position, rotation or auto-orient,
     * skew, scale and anchor. The matrix is built with pre-operations, so a point gets the anchor
     * offset first and the position translation last.
     */
    public final Matrix getMatrix() {
        Matrix matrix2 = this.matrix;
        matrix2.reset();
        KeyframeGroup skewAnimation = this.skewAnimation;
        if (!(skewAnimation != null && skewAnimation.getFloatValue() != 0f)) {
            KeyframeGroup skewAxisAnimation = this.skewAxisAnimation;
            if (!(skewAxisAnimation != null && skewAxisAnimation.getFloatValue() != 0f)) {
                KeyframeGroup skewAngleAnimation = this.skewAngleAnimation;
                if (!(skewAngleAnimation != null && skewAngleAnimation.getFloatValue() != 0f)) {
                    BaseKeyframeAnimation position = this.position;
                    if (position != null) {
                        PointF pt = (PointF) position.getValue();
                        if (pt != null) {
                            float ptX = pt.x;
                            // A zero translation is skipped, leaving the matrix unchanged.
                            if (!(ptX == 0f && pt.y == 0f)) {
                                matrix2.preTranslate(ptX, pt.y);
                            }
                        }
                    }
                    if (!this.autoOrient) {
                        BaseKeyframeAnimation rotation2 = this.rotation;
                        if (rotation2 != null) {
                            float rotation3;
                            // rotation may be a SimpleKeyframeAnimation holding a Float, or a
                            // KeyframeGroup read through getFloatValue.
                            if (rotation2 instanceof SimpleKeyframeAnimation) {
                                rotation3 = (Float) rotation2.getValue();
                            } else {
                                rotation3 = ((KeyframeGroup) rotation2).getFloatValue();
                            }
                            if (rotation3 != 0f) {
                                matrix2.preRotate(rotation3);
                            }
                        }
                    } else if (position != null) {
                        // Orient along the path by sampling the position slightly ahead
                        float currentProgress = position.progress;
                        PointF pt2 = (PointF) position.getValue();
                        float cX = pt2.x;
                        float cY = pt2.y;
                        // Steps progress forward by 1e-4, reads the next point, then restores
                        // progress so the animation's state is unchanged. atan2 of the step gives
                        // the heading; a step of (1, 1) yields 45 degrees.
                        position.setProgress(currentProgress + 1.0E-4f);
                        PointF nextPt = (PointF) position.getValue();
                        position.setProgress(currentProgress);
                        matrix2.preRotate((float) Math.toDegrees(Math.atan2(nextPt.y - cY, nextPt.x - cX)));
                    }
                    KeyframeGroup skew = this.skew;
                    if (skew != null) {
                        KeyframeGroup skewRot = this.skewRotation;
                        // The angle is 90 minus skewRotation, in degrees. Without skewRotation,
                        // cos 0 and sin 1 match that angle at 0, and skewRotation 90 gives cos 1
                        // and sin 0.
                        float cosVal = skewRot == null ? 0f : (float) Math.cos(Math.toRadians(-skewRot.getFloatValue() + 90f));
                        KeyframeGroup skewRot2 = this.skewRotation;
                        float sinVal = skewRot2 == null ? 1f : (float) Math.sin(Math.toRadians(-skewRot2.getFloatValue() + 90f));
                        // The shear amount is tan of the skew angle; a 45 degree skew gives 1.
                        float tanVal = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
                        clearMatrixValues();
                        float[] mv = this.matrixValues;
                        // The values are row-major. sM1 is [[cos, sin], [-sin, cos]], sM2 adds tan
                        // times x to y, and sM3 is the transpose of sM1, the opposite rotation.
                        mv[0] = cosVal;
                        mv[1] = sinVal;
                        float negSin = -sinVal;
                        mv[3] = negSin;
                        mv[4] = cosVal;
                        mv[8] = 1f;
                        Matrix sM1 = this.skewMatrix1;
                        sM1.setValues(mv);
                        // The array must be zeroed between fills because it still holds the
                        // previous matrix's off-diagonal entries, which the next fill does not
                        // overwrite.
                        clearMatrixValues();
                        float[] mv2 = this.matrixValues;
                        mv2[0] = 1f;
                        mv2[3] = tanVal;
                        mv2[4] = 1f;
                        mv2[8] = 1f;
                        Matrix sM2 = this.skewMatrix2;
                        sM2.setValues(mv2);
                        clearMatrixValues();
                        float[] mv3 = this.matrixValues;
                        mv3[0] = cosVal;
                        mv3[1] = negSin;
                        mv3[3] = sinVal;
                        mv3[4] = cosVal;
                        mv3[8] = 1f;
                        Matrix sM3 = this.skewMatrix3;
                        sM3.setValues(mv3);
                        // The chain gives sM3·sM2·sM1, so a point is rotated by sM1, sheared, then
                        // rotated back, before the outer matrix applies.
                        sM2.preConcat(sM1);
                        sM3.preConcat(sM2);
                        matrix2.preConcat(sM3);
                    }
                    BaseKeyframeAnimation scalX = this.scale;
                    if (scalX != null) {
                        ScaleXY sc = (ScaleXY) scalX.getValue();
                        if (sc != null) {
                            float scX = sc.scaleX;
                            // An identity scale of 1 on both axes is skipped.
                            if (!(scX == 1f && sc.scaleY == 1f)) {
                                matrix2.preScale(scX, sc.scaleY);
                            }
                        }
                    }
                    BaseKeyframeAnimation anch = this.anchorPoint;
                    if (anch != null) {
                        PointF apt = (PointF) anch.getValue();
                        if (apt != null) {
                            float aptX = apt.x;
                            if (!(aptX == 0f && apt.y == 0f)) {
                                // The negative anchor translate is applied to points first, moving
                                // the anchor to the origin before scale, skew and rotation.
                                matrix2.preTranslate(-aptX, -apt.y);
                            }
                        }
                    }
                    return matrix2;
                }
            }
        }
        // Reached when at least one of the three extra skew channels is non-zero. rotation, skew,
        // skewRotation and autoOrient are not used on this path.
        KeyframeGroup skewAnimation2 = this.skewAnimation;
        float skewAnim = skewAnimation2 != null ? skewAnimation2.getFloatValue() : 0f;
        KeyframeGroup skewAx = this.skewAxisAnimation;
        float skewAxis = skewAx != null ? skewAx.getFloatValue() : 0f;
        KeyframeGroup skAg = this.skewAngleAnimation;
        float skewAngle = skAg != null ? skAg.getFloatValue() : 0f;
        // The cosine scale factors are cached until one of the angles changes
        if (this.dirty || skewAnim != this.previousRotation || skewAxis != this.previousSkew || skewAngle != this.previousSkewAngle) {
            this.previousRotation = skewAnim;
            this.previousSkew = skewAxis;
            this.previousSkewAngle = skewAngle;
            // An angle of 0 maps to a factor of 1 without calling cos; 60 degrees gives 0.5.
            if (skewAnim != 0f) {
                this.cosRotation = (float) Math.cos(Math.toRadians(skewAnim));
            } else {
                this.cosRotation = 1f;
            }
            if (skewAxis != 0f) {
                this.cosSkew = (float) Math.cos(Math.toRadians(skewAxis));
            } else {
                this.cosSkew = 1f;
            }
            this.dirty = false;
        }
        PointF anchorPoint;
        BaseKeyframeAnimation ancho = this.anchorPoint;
        if (ancho == null) {
            anchorPoint = null;
        } else {
            anchorPoint = (PointF) ancho.getValue();
        }
        PointF position = null;
        BaseKeyframeAnimation pos = this.position;
        if (pos != null) {
            position = (PointF) pos.getValue();
        }
        ScaleXY scale = null;
        BaseKeyframeAnimation scal = this.scale;
        if (scal != null) {
            scale = (ScaleXY) scal.getValue();
        }
        float scaleX;
        if (scale == null) {
            scaleX = 1f;
        } else {
            scaleX = scale.scaleX;
        }
        float scaleY;
        if (scale == null) {
            scaleY = 1f;
        } else {
            scaleY = scale.scaleY;
        }
        float localCosRotation = this.cosRotation;
        float localCosSkew = this.cosSkew;
        // Order as seen by a point: the anchor offset, then scale, then y scaled by cosRotation
        // and x by cosSkew, then rotation by skewAngle, then translation to position.
        matrix2.reset();
        if (position != null) {
            float pX = position.x;
            if (!(pX == 0f && position.y == 0f)) {
                matrix2.preTranslate(pX, position.y);
            }
        }
        if (skewAngle != 0f) {
            matrix2.preRotate(skewAngle);
        }
        if (skewAxis != 0f) {
            // Example: skewAxis 60 halves x.
            matrix2.preScale(localCosSkew, 1f);
        }
        if (skewAnim != 0f) {
            matrix2.preScale(1f, localCosRotation);
        }
        if (!(scaleX == 1f && scaleY == 1f)) {
            matrix2.preScale(scaleX, scaleY);
        }
        if (anchorPoint != null) {
            float aptX = anchorPoint.x;
            if (!(aptX == 0f && anchorPoint.y == 0f)) {
                matrix2.preTranslate(-aptX, -anchorPoint.y);
                // Returns the same matrix the final return gives.
                return matrix2;
            }
        }
        return matrix2;
    }

    /**
     * Blends each component from identity by progress and does not use the cosine cache.
     * Translation and angles are multiplied by progress, and scale is raised to the power
     * progress. Unlike getMatrix, the anchor is used only as the rotation pivot and is not
     * subtracted.
     */
    public final Matrix getMatrixForProgress(float progress) {
        PointF anchorPoint = null;
        BaseKeyframeAnimation ba = this.position;
        PointF pos = ba == null ? null : (PointF) ba.getValue();
        BaseKeyframeAnimation ba3 = this.scale;
        ScaleXY scale = ba3 == null ? null : (ScaleXY) ba3.getValue();
        BaseKeyframeAnimation baseKeyframeAnimation = this.anchorPoint;
        if (baseKeyframeAnimation != null) {
            anchorPoint = (PointF) baseKeyframeAnimation.getValue();
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        if (pos != null) {
            matrix.preTranslate(pos.x * progress, pos.y * progress);
        }
        KeyframeGroup skewAnimation = this.skewAnimation;
        float skewAnim = skewAnimation == null ? 0f : skewAnimation.getFloatValue() * progress;
        KeyframeGroup skewAxisAnimation = this.skewAxisAnimation;
        float skewAxis = skewAxisAnimation == null ? 0f : skewAxisAnimation.getFloatValue() * progress;
        KeyframeGroup skewAngleAnimation = this.skewAngleAnimation;
        float skewAngle = skewAngleAnimation == null ? 0f : skewAngleAnimation.getFloatValue() * progress;
        // rotation applies only when all three scaled channels are 0. At progress 0 every product
        // is 0, so this branch is always taken then.
        if (skewAnim == 0f && skewAxis == 0f && skewAngle == 0f) {
            BaseKeyframeAnimation rotation = this.rotation;
            if (rotation != null) {
                matrix.preRotate(((Float) rotation.getValue()).floatValue() * progress,
                        anchorPoint == null ? 0f : anchorPoint.x,
                        anchorPoint == null ? 0f : anchorPoint.y);
            }
        } else {
            float cosAnim = skewAnim != 0f ? (float) Math.cos(Math.toRadians(skewAnim)) : 1f;
            float cosAxis = skewAxis != 0f ? (float) Math.cos(Math.toRadians(skewAxis)) : 1f;
            if (skewAngle != 0f) {
                // skewAngle rotates about the anchor point, or the origin when no anchor exists.
                matrix.preRotate(skewAngle,
                        anchorPoint == null ? 0f : anchorPoint.x,
                        anchorPoint == null ? 0f : anchorPoint.y);
            }
            if (skewAxis != 0f) {
                matrix.preScale(cosAxis, 1f);
            }
            if (skewAnim != 0f) {
                matrix.preScale(1f, cosAnim);
            }
        }
        if (scale != null) {
            double exponent = progress;
            // Progress 0 gives scale 1 and progress 1 the full scale; scaleX 4 at progress 0.5
            // gives 2.
            matrix.preScale((float) Math.pow(scale.scaleX, exponent), (float) Math.pow(scale.scaleY, exponent));
        }
        return matrix;
    }
}
