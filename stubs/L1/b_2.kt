// Bridge: androidx.datastore.preferences.core.Preferences (c = get).
package L1

import androidx.datastore.preferences.core.Preferences

typealias b_2 = Preferences

