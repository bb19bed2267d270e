/*
 * Empty abstract Fragment base that adds nothing to androidx Fragment.
 */
package com.prinovik.me.dr_base;

import androidx.fragment.app.Fragment;

public abstract class DRBaseFGM extends Fragment {

}
