/*
 * An activity with no members of its own, so all its behavior comes from BaseActivity.
 */
package com.valnorel.valnorel;

import unnamed.BaseActivity;

public final class MainActivity extends BaseActivity {
}
