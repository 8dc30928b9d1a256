/* Stand-in for progressfragment (com.devspark.progressfragment), which no registry here serves. The app keeps its
   own copy of the support fragment (DriveProgressFragment) and names this class only for its log tag. */
package com.devspark.progressfragment;

public class ProgressFragment {
}
