/*
 * Single-method factory that returns a Media3 DataSource on each call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public interface DataSourceFactory {
    DataSource createDataSource();
}
