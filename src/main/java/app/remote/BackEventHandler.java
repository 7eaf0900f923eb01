/*
 * Holds a predictive flag, a listener list, a kind number and a payload. On a cancelled back
 * gesture it acts only when the kind is 2, where the payload is a FragmentManager. In that case it
 * logs, takes the manager's transitioning back stack record, rewrites or drops the ops flagged
 * mFromExpandedOp, queues a PhraseHistory to run on commit, commits the record and runs the
 * manager's pending transactions. The FragmentManager constructor sets kind 2 and leaves the
 * handler non-predictive.
 */
package app.remote;

import android.util.Log;

import app.fragment.BackStackOp;
import app.fragment.BackStackRecord;
import app.fragment.FragmentManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import support.Callback;
import ui.PhraseHistory;

public final class BackEventHandler
{
   public boolean predictive;
   public final CopyOnWriteArrayList listeners;
   public int kind;
   public Object payload;
   public Callback callback;
   
   public BackEventHandler(boolean predictive) {
      this.predictive = predictive;
      // A copy-on-write list lets listeners be iterated while others are added or removed.
      this.listeners = new CopyOnWriteArrayList();
   }
   
   public BackEventHandler(int kind, Object payload) {
      this(true);
      this.kind = kind;
      this.payload = payload;
   }
   
   public BackEventHandler(FragmentManager fragmentManager) {
      this(false);
      kind = 2;
      payload = fragmentManager;
   }
   
   public void handleOnBackCancelled() {
      // Kinds other than 2 do nothing.
      switch (kind) {
         case 2:
            boolean loggable = FragmentManager.isLoggingEnabled(3);
            FragmentManager fragmentManager = (FragmentManager) payload;
            if (loggable) {
               StringBuilder cancelledMessage = new StringBuilder();
               android.util.Log.d("FragmentManager", cancelledMessage.append("handleOnBackCancelled. PREDICTIVE_BACK = ").append(true).append(" fragment manager ").append(fragmentManager).toString());
            }
            
            fragmentManager.getClass();
            if (FragmentManager.isLoggingEnabled(3)) {
               StringBuilder transitionMessage = new StringBuilder();
               Log.d("FragmentManager", transitionMessage.append("cancelBackStackTransition for transition ").append(fragmentManager.mTransitioningOp).toString());
            }
            
            BackStackRecord backStackRecord = (BackStackRecord) fragmentManager.mTransitioningOp;
            if (backStackRecord != null) {
               backStackRecord.mCommitted = false;
               ArrayList ops = backStackRecord.mOps;
               BackStackOp op;
               // The scan runs backwards. Each removal at an index below i shifts op i down by
               // one, and the matching i-- makes up for that shift.
               for (int i = ops.size() - 1; i >= 0; i--) {
                  op = (BackStackOp) ops.get(i);
                  if (op.mFromExpandedOp) {
                     // An expanded op with command 8 loses its flag and the op just before it is
                     // removed. For [A, B(8)] at i=1 this leaves [B] with i at 0, so the loop ends
                     // after that step.
                     if (op.mCmd == 8) {
                        op.mFromExpandedOp = false;
                        ops.remove(i - 1);
                        i--;
                     } else {
                        // Any other expanded op becomes command 2, and every earlier expanded op
                        // on the same container is removed. For [X(c5), Y(c7), Z(c5)] at i=2, X
                        // goes, giving [Y, Z] with i at 1, so Y is examined next.
                        int containerId = op.mFragment.mContainerId;
                        op.mCmd = 2;
                        op.mFromExpandedOp = false;
                        for (int j = i - 1; j >= 0; j--) {
                           op = (BackStackOp) ops.get(j);
                           if (op.mFromExpandedOp && op.mFragment.mContainerId == containerId) {
                              op.mFragment.getClass();
                              ops.remove(j);
                              i--;
                           }
                        }
                     }
                  }
               }
               BackStackRecord transition = (BackStackRecord) fragmentManager.mTransitioningOp;
               // The commit runnable list is created on first use, before the PhraseHistory built
               // from 12 and the manager is added to it.
               PhraseHistory onCommit = new PhraseHistory(12, fragmentManager);
               if (transition.mCommitRunnables == null) {
                  transition.mCommitRunnables = new ArrayList();
               }
               
               transition.mCommitRunnables.add(onCommit);
               ((BackStackRecord) fragmentManager.mTransitioningOp).commitInternal(false);
               fragmentManager.executePendingTransactions();
               throw null;
            }
            break;
         default:
            break;
      }
   }
   
   public final void reset() {
   }
}
