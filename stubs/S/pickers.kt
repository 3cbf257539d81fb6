// androidx.compose.material3 DatePickerState (B1_2, and C1_2 for its implementation) and TimePickerState (a5_2)
@file:OptIn(ExperimentalMaterial3Api::class)

package S

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

typealias B1_2 = DatePickerState

typealias C1_2 = DatePickerState

typealias a5_2 = TimePickerState

