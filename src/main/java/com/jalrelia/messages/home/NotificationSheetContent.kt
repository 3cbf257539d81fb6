/*
 * Builds the action sheet for one notification by wrapping each action in a remembered lambda and
 * passing them all to NotificationActionSheet. Every action resets the shared selectedNotification
 * state to null. The open app, app info and Play Store actions clear it before they launch. Copy,
 * favorite and delete run their work first and clear it afterwards.
 */
package com.jalrelia.messages.home

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalrelia.messages.core.db.NotificationEntity

// Bottom sheet content with the actions for a single notification.
internal class NotificationSheetContent(
    private val entity: NotificationEntity,
    private val appName: String,
    private val context: Context,
    private val viewModel: AppDetailViewModel,
    private val selectedNotification: MutableState<NotificationEntity?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each lambda is keyed on the entity, so a different notification gets new lambdas with
        // its own package name and id.
        val onOpenApp = remember(context, entity) {
            {
                selectedNotification.value = null
                openApp(context, entity.packageName)
            }
        }
        val onOpenAppInfo = remember(context, entity) {
            {
                selectedNotification.value = null
                openAppInfo(context, entity.packageName)
            }
        }
        val onCopy = remember(context, entity) {
            {
                copyNotification(context, entity)
                selectedNotification.value = null
            }
        }
        val onOpenPlayStore = remember(context, entity) {
            {
                selectedNotification.value = null
                openPlayStore(context, entity.packageName)
            }
        }
        val onToggleFavorite = remember(viewModel, entity) {
            {
                // Flips the isFavorite value as it was when the entity was captured, so a new
                // entity instance produces a new lambda.
                viewModel.setFavorite(entity.id, !entity.isFavorite)
                selectedNotification.value = null
            }
        }
        val onDelete = remember(viewModel, entity) {
            {
                viewModel.deleteNotification(entity.id)
                selectedNotification.value = null
            }
        }

        com.jalrelia.messages.home.NotificationActionSheet(
            notification = entity,
            appName = appName,
            onOpenApp = onOpenApp,
            onOpenAppInfo = onOpenAppInfo,
            onCopy = onCopy,
            onOpenPlayStore = onOpenPlayStore,
            onToggleFavorite = onToggleFavorite,
            onDelete = onDelete
        )
    }
}
