/*
 * Immutable grouping of a ClientHolder2, a request id and a ReadClient, all set once in the
 * constructor.
 */
package unnamed;

public final class ComponentHolder {

    public final ReadClient apiClient;

    public final ClientHolder2 playerHolder;

    public final int requestId;

    public ComponentHolder(ClientHolder2 pipelineHolder, int i, ReadClient apiClient) {
        this.playerHolder = pipelineHolder;
        this.requestId = i;
        this.apiClient = apiClient;
    }
}
