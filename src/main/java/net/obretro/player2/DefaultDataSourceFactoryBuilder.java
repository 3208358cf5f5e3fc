/*
 * Implements the builder with ExoPlayer's default classes. Every factory it returns does its
 * HTTP(S) loading through a DefaultHttpDataSourceFactory carrying the stored user agent. The
 * general factories wrap that HTTP factory in a DefaultDataSourceFactory built with the stored
 * context, and it is used for URIs that need no HTTP. The no-argument variants pass a null
 * transfer listener, so no transfer events are reported.
 */
package net.obretro.player2;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class DefaultDataSourceFactoryBuilder implements DataSourceFactoryBuilder {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactoryBuilder(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public DataSource.Factory buildDataSourceFactory() {
        TransferListener<DataSource> transferListener = null;
        HttpDataSource.Factory httpFactory = new DefaultHttpDataSourceFactory(userAgent, transferListener);
        return new DefaultDataSourceFactory(context, transferListener, httpFactory);
    }

    @Override
    public DataSource.Factory buildDataSourceFactory(TransferListener<? super DataSource> transferListener) {
        // The same listener is given to the HTTP factory and to the outer factory, so it hears
        // about transfers made through either one.
        HttpDataSource.Factory httpFactory = new DefaultHttpDataSourceFactory(userAgent, transferListener);
        return new DefaultDataSourceFactory(context, transferListener, httpFactory);
    }

    @Override
    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        TransferListener<DataSource> transferListener = null;
        // Same HTTP factory as in the general builders, but returned unwrapped, for callers that
        // need the HttpDataSource type, such as the DRM license callback.
        return new DefaultHttpDataSourceFactory(userAgent, transferListener);
    }
}
