/* Stand-in for the SDK's full-screen house-ad creative (style 2): a plain placeholder, never an ad (see AdPlaceholderFragment). */
package ixbezo.bananaone.ui.screen.fragment;

public class FullStyleFragment2 extends AdPlaceholderFragment {
}
