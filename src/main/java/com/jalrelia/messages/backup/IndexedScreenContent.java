package com.jalrelia.messages.backup;

import com.jalrelia.messages.search.SearchScreenKt;
import com.jalrelia.messages.search.SearchViewModel;
import com.jalrelia.messages.settings.SettingsDetailScreensKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x5.c_2;
import androidx.compose.runtime.Composer;

// Recomposes one of several screens, chosen by id.
public final class IndexedScreenContent implements Function2 {
    /**
     * 0 is the backup screen, 1 the search screen, and any other value a settings detail item.
     */
    public final int id;
    public final Object el;
    public final Object rte;
    public final Object thisAdapter;
    public final int flag;
    public final int flag2;

    public IndexedScreenContent(Object el, Object rte, Object thisAdapter, int flag, int flag2, int id) {
        this.id = id;
        this.el = el;
        this.rte = rte;
        this.thisAdapter = thisAdapter;
        this.flag = flag;
        this.flag2 = flag2;
    }

    /**
     * Search-screen constructor. It fixes id at 1 and stores onResult in rte and onBack in el.
     * This is the reverse of the order in which the backup branch reads el and rte.
     */
    public IndexedScreenContent(Function1 onResult, Function0 onBack, SearchViewModel searchViewModel, int flag, int flag2) {
        this.id = 1;
        this.rte = onResult;
        this.el = onBack;
        this.thisAdapter = searchViewModel;
        this.flag = flag;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The field casts depend on id. For example, the default branch needs el and rte to be
        // Strings.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer in every branch, since unboxing null throws.
                int intValue = (Integer) obj2;
                return BackupScreenKt.recomposeBackupScreen((Function0) this.el, (Function0) this.rte, (BackupViewModel) this.thisAdapter, this.flag, this.flag2, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return SearchScreenKt.recomposeSearchScreen((Function1) this.rte, (Function0) this.el, (SearchViewModel) this.thisAdapter, this.flag, this.flag2, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return SettingsDetailScreensKt.recomposeDetailItem((String) this.el, (String) this.rte, (Modifier) this.thisAdapter, this.flag, this.flag2, composer3, intValue3);
        }
    }
}
