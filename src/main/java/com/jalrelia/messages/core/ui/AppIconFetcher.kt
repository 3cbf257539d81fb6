/*
 * Coil fetcher that loads an installed package's launcher icon from the package manager on the IO
 * dispatcher. It returns the drawable as an unsampled result and also puts a bitmap copy into
 * AppIconCache the first time that package is seen. The Factory creates one fetcher per
 * AppIconModel request.
 */
package com.jalrelia.messages.core.ui

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.ImageLoader
import coil.request.Options
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppIconFetcher(
    private val context: Context,
    private val packageName: String,
) : Fetcher {
    override suspend fun fetch(): FetchResult? = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        // runCatching turns a failed lookup, such as a package that is not installed, into null,
        // so the fetch returns no result instead of throwing.
        val drawable = runCatching { pm.getApplicationIcon(packageName) }.getOrNull()
            ?: return@withContext null
        // Store a bitmap copy in the shared icon cache once per package.
        if (AppIconCache.get(packageName) == null) {
            AppIconCache.put(packageName, AppIconCache.drawableToBitmap(drawable, 128).asImageBitmap())
        }
        DrawableResult(
            drawable = drawable,
            isSampled = false,
            dataSource = DataSource.DISK,
        )
    }

    /**
     * Builds a fetcher for each request from the request options' context and the model's package
     * name.
     */
    class Factory : Fetcher.Factory<AppIconModel> {
        override fun create(data: AppIconModel, options: Options, imageLoader: ImageLoader): Fetcher =
            AppIconFetcher(options.context, data.packageName)
    }
}
