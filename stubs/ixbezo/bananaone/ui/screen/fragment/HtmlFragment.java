/* Stand-in for the SDK's HTML house-ad creative: a plain placeholder, never an ad (see AdPlaceholderFragment). */
package ixbezo.bananaone.ui.screen.fragment;

public class HtmlFragment extends AdPlaceholderFragment {
}
