/*
 * Runs one of two timed jobs on a RemoteConnector, chosen by mode: 0 checks for a stalled reply
 * and any other value retries the connection. Each first clears the connector's timer field for
 * its own job, then returns F3.A_2.a.
 */
package app.remote2;

import F0.A0_2;

import java.util.Iterator;

public final class PollTask implements U3.a_2 {
   public final int mode;
   public final RemoteConnector controller;

   public PollTask(RemoteConnector controller, int mode) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public final Object a() {
      int mode = this.mode;
      RemoteConnector connector = this.controller;
      switch(mode) {
      case 0:
         connector.stallTimer = null;
         if(connector.awaitingReply) {
            long now = ((Number)connector.clock.a()).longValue();
            long lastReply = connector.lastReplyTime;
            // Example: with lastReplyTime 10000, a now of 18001 gives 8001 > 8000, so it
            // reconnects. At 18000 it instead schedules a new mode-0 task 1000 later.
            long timeout = (long)2000 * 4;
            A4.P_2 timer;
            if(now - lastReply > timeout) {
               connector.reconnect();
            } else {
               timer = connector.stallTimer;
               if(timer != null) {
                  timer.a();
               }

               PollTask next = new PollTask(connector, 0);
               timer = connector.scheduler.a(1000L, next);
               connector.stallTimer = timer;
            }
         }

         return F3.A_2.a;
      default:
         connector.retryTimer = null;
         A0_2 selected = connector.selected;
         if(selected != null) {
            // Refreshes the selection from the saved list: the first computer whose id equals
            // selected.c replaces it via toHost, and if none matches the old selection stays. The
            // host index then restarts at 0 before connecting. With nothing selected, no retry
            // happens.
            Iterator iterator = connector.computers.iterator();

            Object match;
            while(true) {
               if(iterator.hasNext()) {
                  match = iterator.next();
                  if(!kotlin.jvm.internal.Intrinsics.areEqual(((KnownComputer)match).id, (String)selected.c)) {
                     continue;
                  }
                  break;
               }

               match = null;
               break;
            }

            KnownComputer computer = (KnownComputer)match;
            if(computer != null) {
               connector.selected = connector.toHost(computer);
            }

            connector.hostIndex = 0;
            connector.connect();
         }

         return F3.A_2.a;
      }
   }
}
