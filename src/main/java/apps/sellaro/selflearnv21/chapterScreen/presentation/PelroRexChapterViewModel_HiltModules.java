/*
 * Declares two Dagger modules for PelroRexChapterViewModel. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package apps.sellaro.selflearnv21.chapterScreen.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PelroRexChapterViewModel_HiltModules {
  private PelroRexChapterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("apps.sellaro.selflearnv21.chapterScreen.presentation.PelroRexChapterViewModel")
    public abstract ViewModel binds(PelroRexChapterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above, because this string names the map entry that
      // BindsModule contributes.
      return "apps.sellaro.selflearnv21.chapterScreen.presentation.PelroRexChapterViewModel";
    }
  }
}
