/* Stand-in for progressfragment's dialog fragment (com.devspark.progressfragment), which no registry here serves.
   BaseProgressDialogFragment builds on it and calls only the androidx DialogFragment members it inherits. */
package com.devspark.progressfragment;

import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
}
