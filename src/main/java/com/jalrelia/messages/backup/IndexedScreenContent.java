package com.jalrelia.messages.backup;

import com.jalrelia.messages.search.SearchScreenKt;
import com.jalrelia.messages.search.SearchViewModel;
import com.jalrelia.messages.settings.SettingsDetailScreensKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Recomposes one of several screens, chosen by id.
public final class IndexedScreenContent implements Function2 {
    /**
     * 0 is the backup screen, 1 the search screen, and any other value a settings detail item.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    public IndexedScreenContent(Object first, Object second, Object third, int changed, int defaults, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Search-screen constructor. It fixes id at 1 and stores onResult in second and onBack in first.
     * This is the reverse of the order in which the constructor takes its onResult and onBack.
     */
    public IndexedScreenContent(Function1 onResult, Function0 onBack, SearchViewModel searchViewModel, int changed, int defaults) {
        this.id = 1;
        this.second = onResult;
        this.first = onBack;
        this.third = searchViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The field casts depend on id. For example, the default branch needs first and second to be
        // Strings.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer in every branch, since unboxing null throws.
                int intValue = (Integer) obj2;
                return BackupScreenKt.recomposeBackupScreen((Function0) this.first, (Function0) this.second, (BackupViewModel) this.third, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return SearchScreenKt.recomposeSearchScreen((Function1) this.second, (Function0) this.first, (SearchViewModel) this.third, this.changed, this.defaults, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return SettingsDetailScreensKt.recomposeDetailItem((String) this.first, (String) this.second, (Modifier) this.third, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
