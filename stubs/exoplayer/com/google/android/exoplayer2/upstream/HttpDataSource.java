/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.HttpDataSource): an HTTP data source and its error. */
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
    }

    class HttpDataSourceException extends IOException {
    }
}
