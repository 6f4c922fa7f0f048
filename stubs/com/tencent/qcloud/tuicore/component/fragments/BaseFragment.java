// Stand-in for TUICore (com.tencent.qcloud.tuicore, Tencent TUIKit), which is not shipped here.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
