package unnamed;

/**
 * A single-method factory for StreamDataSource, so it can be given as a lambda.
 */
public interface DataSourceFactory {
    StreamDataSource createDataSource();
}
