/*
 * Abstracts how ExoPlayer data source factories are made, so callers such as the DRM session
 * builder can get general or HTTP-only factories, optionally reporting transfers to a listener.
 */
package net.obretro.player2;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public interface DataSourceFactoryBuilder {

    DataSource.Factory buildDataSourceFactory();

    DataSource.Factory buildDataSourceFactory(TransferListener<? super DataSource> transferListener);

    HttpDataSource.Factory buildHttpDataSourceFactory();

}
