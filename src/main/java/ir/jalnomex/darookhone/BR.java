/*
 * Fixed integer ids 0 to 4 for five binding variable names, mirrored by InnerBrLookup.
 */
package ir.jalnomex.darookhone;

public class BR {
  public static final int _all = 0;

  public static final int deleteClickListener = 1;

  public static final int itemClickListener = 2;

  public static final int model = 3;

  public static final int viewModel = 4;
}
