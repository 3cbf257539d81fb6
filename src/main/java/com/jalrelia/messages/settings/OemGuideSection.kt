package com.jalrelia.messages.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrelia.messages.R
import com.jalrelia.messages.core.permissions.OemGuide

/**
 * Settings OEM section: a button opening the detected OEM's guide, followed by
 * chips linking to the guides of the other OEMs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun OemGuideSection(
  detectedOem: OemGuide,
  context: Context,
  otherOems: List<OemGuide>,
) {
  Column(modifier = Modifier.padding(18.dp)) {
    Text(
      text =
        if (detectedOem.id == "others") {
          stringResource(R.string.permissions_oem_title_generic)
        } else {
          stringResource(R.string.permissions_oem_title, detectedOem.displayName)
        },
      style = MaterialTheme.typography.titleMedium,
    )
    Spacer(modifier = Modifier.height(6.dp))
    Text(
      text =
        if (detectedOem.id == "others") {
          stringResource(R.string.permissions_oem_body_generic)
        } else {
          stringResource(R.string.permissions_oem_body, detectedOem.displayName)
        },
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(modifier = Modifier.height(14.dp))
    // Full width with a circle shape gives a pill-shaped primary action.
    Button(
      onClick = {
        openGuide(
          context = context,
          guide = detectedOem,
        )
      },
      modifier = Modifier.fillMaxWidth(1f),
      shape = CircleShape,
    ) {
      // Unlike the title and body, the button label has no "others" branch, so the fallback
      // guide's displayName is always shown here.
      OemGuideButtonContent(detectedOem)(this)
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = stringResource(R.string.permissions_oem_other_title),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.labelLarge,
    )
    Spacer(modifier = Modifier.height(8.dp))

    // One chip per other OEM, each opening that OEM's guide.
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Each chip opens its own guide; an empty list leaves the "other" heading above an empty
      // row.
      OemGuideFlowContent(otherOems, context)(this)
    }
  }
}

/** Opens the guide URL with a VIEW intent; a failure to start the activity is ignored. */
internal fun openGuide(
  context: Context,
  guide: OemGuide,
) {
  // Any other exception from Uri.parse or startActivity is also swallowed here, so a malformed
  // guideUrl fails silently instead of crashing settings.
  runCatching {
    // Intent.ACTION_VIEW opens the URL in whatever app handles it. If no app
    // can handle the URL, or the context is not an Activity and the intent lacks
    // FLAG_ACTIVITY_NEW_TASK, startActivity throws, and runCatching drops the exception so the tap
    // does nothing.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(guide.guideUrl)))
  }
}
