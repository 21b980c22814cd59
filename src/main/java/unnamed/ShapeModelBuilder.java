/*
 * Collects the twelve parts of a shape (four corner treatments, four corner sizes and four edge
 * treatments) and copies them into a new ShapeModel in build. The no-argument constructor fills in
 * defaults, and setCornerSize overwrites only the four sizes; the other fields are assigned
 * directly. The fields are typed Object, so a value of the wrong type is caught only by the casts
 * in build, as a ClassCastException.
 */
package unnamed;

public final class ShapeModelBuilder {

    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftSize;
    public Object topRightSize;
    public Object bottomRightSize;
    public Object bottomLeftSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    public ShapeModelBuilder() {
        topLeftCorner = new RoundedCorner(5);
        topRightCorner = new RoundedCorner(5);
        bottomRightCorner = new RoundedCorner(5);
        bottomLeftCorner = new RoundedCorner(5);
        topLeftSize = new FixedCornerSize(0.0f);
        topRightSize = new FixedCornerSize(0.0f);
        bottomRightSize = new FixedCornerSize(0.0f);
        bottomLeftSize = new FixedCornerSize(0.0f);
        topEdge = new EdgeTreatment(0);
        rightEdge = new EdgeTreatment(0);
        bottomEdge = new EdgeTreatment(0);
        leftEdge = new EdgeTreatment(0);
    }

    /**
     * Each build makes a new ShapeModel but shares the builder's part objects, so two models built
     * from one builder hold the same instances. On a builder from the int constructor the parts
     * are null, and casting null succeeds, so the model receives nulls.
     */
    public ShapeModel build() {
        ShapeModel shapeModel = new ShapeModel(0);
        shapeModel.topLeftCorner = (CornerTreatment) topLeftCorner;
        shapeModel.topRightCorner = (CornerTreatment) topRightCorner;
        shapeModel.bottomRightCorner = (CornerTreatment) bottomRightCorner;
        shapeModel.bottomLeftCorner = (CornerTreatment) bottomLeftCorner;
        shapeModel.topLeftSize = (CornerSize) topLeftSize;
        shapeModel.topRightSize = (CornerSize) topRightSize;
        shapeModel.bottomRightSize = (CornerSize) bottomRightSize;
        shapeModel.bottomLeftSize = (CornerSize) bottomLeftSize;
        shapeModel.topEdge = (EdgeTreatment) topEdge;
        shapeModel.rightEdge = (EdgeTreatment) rightEdge;
        shapeModel.bottomEdge = (EdgeTreatment) bottomEdge;
        shapeModel.leftEdge = (EdgeTreatment) leftEdge;
        return shapeModel;
    }

    /**
     * Creates four separate FixedCornerSize objects and leaves corner treatments and edges as they
     * were. Example: setCornerSize(8f) and then build gives all four sizes 8 with the corner
     * treatments unchanged.
     */
    public void setCornerSize(float size) {
        topLeftSize = new FixedCornerSize(size);
        topRightSize = new FixedCornerSize(size);
        bottomRightSize = new FixedCornerSize(size);
        bottomLeftSize = new FixedCornerSize(size);
    }

    // leaves every part unset
    public ShapeModelBuilder(int variant) {}
}
