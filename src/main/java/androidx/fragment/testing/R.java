package androidx.fragment.testing;

public final class R {
  public static final class style {
    public static int FragmentScenarioEmptyFragmentActivityTheme = 2132017439;

    private style() {
    }
  }

  private R() {
  }
}
