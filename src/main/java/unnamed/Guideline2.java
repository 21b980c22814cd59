/*
 * A guideline widget for the constraint solver, with one anchor standing in for every anchor slot.
 * That anchor is the top anchor for orientation 0 and the left anchor for orientation 1.
 * addToSolver places the anchor at guideBegin from the parent's start anchor, at guideEnd from its
 * end anchor, or by guidePercent, checking them in that order. A margin set through
 * setAnchorMargin, once the anchor is resolved, replaces that with a constant, and marginDirty is
 * then cleared. addConstraints reads the solved anchor value back into positionX or positionY.
 */
package unnamed;

public final class Guideline2 extends ConstraintWidget {
    /**
     * Shared by anchorList and every anchorArray slot, so any anchor lookup reaches this one.
     */
    public ConstraintAnchor anchor;
    /**
     * -1 means unset for guideBegin, guideEnd and guidePercent alike.
     */
    public int guideBegin = -1;
    public int guideEnd = -1;
    public float guidePercent = -1.0f;
    /**
     * Set by setAnchorMargin and cleared by addToSolver once it has used the margin.
     */
    public boolean marginDirty;
    /**
     * 0 uses the top anchor and stores the solved value as positionY; 1 uses the left anchor and
     * stores it as positionX.
     */
    public int orientation = 0;

    public Guideline2() {
        ConstraintAnchor constraintAnchor = this.topAnchor;
        this.anchor = constraintAnchor;
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean isMarginPending() {
        return this.marginDirty;
    }

    @Override
    public final boolean isMarginPendingAlt() {
        return this.marginDirty;
    }

    @Override
    public final void addConstraints(LinearSystem system, boolean z) {
        // Without a parent there is nothing to read sizes from, so the position is left as it is.
        if (this.parent == null) {
            return;
        }
        int objectVariableValue = LinearSystem.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.positionX = objectVariableValue;
            this.positionY = 0;
            setHorizontalPosition(this.parent.getHeight());
            setVerticalPosition(0);
            return;
        }
        this.positionX = 0;
        this.positionY = objectVariableValue;
        setVerticalPosition(this.parent.getWidth());
        setHorizontalPosition(0);
    }

    public final void setAnchorMargin(int i) {
        this.anchor.setMargin(i);
        this.marginDirty = true;
    }

    /**
     * The anchor lists are rebuilt only on a real change; guideBegin, guideEnd and guidePercent
     * are kept.
     */
    public final void setOrientation(int i) {
        if (this.orientation != i) {
            this.orientation = i;
            this.anchorList.clear();
            if (this.orientation == 1) {
                this.anchor = this.leftAnchor;
            } else {
                this.anchor = this.topAnchor;
            }
            this.anchorList.add(this.anchor);
            int length = this.anchorArray.length;
            for (int i2 = 0; i2 < length; i2++) {
                this.anchorArray[i2] = this.anchor;
            }
        }
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean z) {
        boolean z2;
        ConstraintWidget constraintWidget = this.parent;
        if (constraintWidget != null) {
            // Orientation 1 uses parent anchors 2 and 4 and dimension behavior 0; orientation 0
            // switches to anchors 3 and 5 and behavior 1.
            ConstraintAnchor anchor2 = constraintWidget.getAnchor(2);
            ConstraintAnchor anchor3 = constraintWidget.getAnchor(4);
            ConstraintWidget constraintWidget2 = this.parent;
            boolean z3 = true;
            // z2 is true only when the parent's behavior in that dimension equals 2, and it gates
            // the extra bound rows below.
            if (constraintWidget2 == null || constraintWidget2.dimensionBehaviors[0] != 2) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (this.orientation == 0) {
                anchor2 = constraintWidget.getAnchor(3);
                anchor3 = constraintWidget.getAnchor(5);
                ConstraintWidget constraintWidget3 = this.parent;
                if (constraintWidget3 == null || constraintWidget3.dimensionBehaviors[1] != 2) {
                    z3 = false;
                }
                z2 = z3;
            }
            // Margin path: the anchor is fixed to the margin constant, and only bound rows are
            // added; with neither begin nor end set (or z2 false with only end set) the flag is
            // cleared and nothing more is added.
            if (this.marginDirty && this.anchor.resolved) {
                SolverVariable createObjectVariable = system.createObjectVariable(this.anchor);
                system.addConstant(createObjectVariable, this.anchor.getMargin());
                int i = this.guideBegin;
                if (i != -1) {
                    if (z2) {
                        system.addGreaterOrEqual(system.createObjectVariable(anchor3), createObjectVariable, 0, 5);
                    }
                } else if (this.guideEnd == -1 || !z2) {
                    this.marginDirty = false;
                    return;
                } else {
                    SolverVariable createObjectVariable2 = system.createObjectVariable(anchor3);
                    system.addGreaterOrEqual(createObjectVariable, system.createObjectVariable(anchor2), 0, 5);
                    system.addGreaterOrEqual(createObjectVariable2, createObjectVariable, 0, 5);
                }
                this.marginDirty = false;
                return;
            }
            int i2 = this.guideBegin;
            if (i2 != -1) {
                SolverVariable createObjectVariable3 = system.createObjectVariable(this.anchor);
                // With guideBegin 40 the guide anchor equals the start anchor plus 40, at strength
                // 8.
                system.addEquality(createObjectVariable3, system.createObjectVariable(anchor2), i2, 8);
                if (z2) {
                    system.addGreaterOrEqual(system.createObjectVariable(anchor3), createObjectVariable3, 0, 5);
                }
            } else if (this.guideEnd != -1) {
                SolverVariable createObjectVariable4 = system.createObjectVariable(this.anchor);
                SolverVariable createObjectVariable5 = system.createObjectVariable(anchor3);
                // With guideEnd 16 the guide anchor equals the end anchor minus 16.
                system.addEquality(createObjectVariable4, createObjectVariable5, -this.guideEnd, 8);
                if (z2) {
                    system.addGreaterOrEqual(createObjectVariable4, system.createObjectVariable(anchor2), 0, 5);
                    system.addGreaterOrEqual(createObjectVariable5, createObjectVariable4, 0, 5);
                }
            } else if (this.guidePercent != -1.0f) {
                SolverVariable createObjectVariable6 = system.createObjectVariable(this.anchor);
                SolverVariable createObjectVariable7 = system.createObjectVariable(anchor3);
                float f = this.guidePercent;
                ArrayRow createRow = system.createRow();
                // The row gives the guide anchor a coefficient of -1 and the end anchor
                // guidePercent, for example 0.25.
                createRow.variables.put(createObjectVariable6, -1.0f);
                createRow.variables.put(createObjectVariable7, f);
                system.addConstraint(createRow);
            }
        }
    }

    @Override
    public final boolean isDimensionFixed() {
        // A guideline always reports a fixed dimension.
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(int i) {
        // Index 1 or 3 returns the anchor only for orientation 1, and 2 or 4 only for orientation
        // 0; everything else returns null.
        int index = Guideline3.toIndex(i);
        if (index == 1 || index == 3) {
            if (this.orientation == 1) {
                return this.anchor;
            }
            return null;
        } else if (index == 2 || index == 4) {
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        }
        return null;
    }
}
