/*
 * A ReadClient that looks up one value by key: readValue builds a request around the key and sends
 * it through the inherited doRead, returning that Task.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigReader extends ReadClient {
    public static final int DEFAULT_VERSION = 0;

    static {
        Pair.create(new StatusCode(29), Tasks.forResult(null));
    }

    public ConfigReader(Context context, RepositoryConfig repositoryConfig, ClientOptions clientOptions, ClientListener clientListener) {
        super(context, repositoryConfig, clientOptions, clientListener);
    }

    public final Task readValue(String str) {
        RequestBuilder newRequestBuilder = RequestFactory.create();
        // Only the key is set on the builder; every other request field keeps whatever
        // RequestFactory.create gave it.
        newRequestBuilder.key = new KeyQuery(str, 5);
        return doRead(newRequestBuilder.build());
    }
}
