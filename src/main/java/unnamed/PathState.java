/*
 * Holds a named list of path segments, deep-copied when a state is cloned or replaced, and updated
 * in place when new data has the same structure.
 */
package unnamed;

public abstract class PathState extends PathNode {

    public String pathName;

    public PathSegment[] pathData = null;

    public int version = 0;

    public PathState() {
    }

    /**
     * Only pathName and a deep copy of pathData are taken; version is not copied and starts at 0.
     */
    public PathState(PathState copySource) {
        pathName = copySource.pathName;
        pathData = PathUtils.deepCopy(copySource.pathData);
    }

    public PathSegment[] getPathData() {
        return pathData;
    }

    /**
     * @return Returns the path name.
     */
    public String getPathName() {
        return pathName;
    }

    /**
     * Overwrites the path data from before.
     */
    public void setPathData(PathSegment[] pathData) {
        // When the structures match, each segment's type and params are overwritten in place, so
        // the existing array and segment objects stay shared with any holder; otherwise the array
        // is replaced by a deep copy and the caller's array is never kept.
        if (!PathUtils.isSameStructure(this.pathData, pathData)) {
            this.pathData = PathUtils.deepCopy(pathData);
        } else {
            PathSegment[] copy = this.pathData;
            for (int i = 0; i < pathData.length; i++) {
                copy[i].type = pathData[i].type;
                for (int j = 0; j < pathData[i].params.length; j++) {
                    copy[i].params[j] = pathData[i].params[j];
                }
            }
        }
    }
}
