/*
 * Holds one volatile value and, on each change, marks every subscriber in the inherited slots
 * array pending. The version is even when idle and odd while a notification pass runs. A setter
 * that finds an odd version only stores its value and adds 2, and the running pass then loops over
 * the current slots again until no newer change has arrived.
 */
package state;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

import marker.NullSentinel;

import slots.AbstractStateSlot;

import subscription.Subscriber;

public final class StateHolder extends AbstractStateSlot implements MutableStateSource {

   public static final AtomicReferenceFieldUpdater<StateHolder, Object> stateUpdater
      = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
   public int version;
   private volatile Object _state;

   public StateHolder(Object value) {
      super(6);
      this._state = value;
   }

   public final void setValue(Object value) {
      // The stored value is never a raw null, so the equality check compares against
      // NullSentinel.VALUE instead.
      if (value == null) {
         value = NullSentinel.VALUE;
      }

      int curSequence;
      Subscriber[] currentSlots;
      synchronized (this) {
         AtomicReferenceFieldUpdater<StateHolder, Object> updater = stateUpdater;
         if (Intrinsics.areEqual(updater.get(this), value)) {
            return;
         }
         updater.set(this, value);
         curSequence = this.version;
         // An odd version means an update is already being delivered; bump it so that pass repeats.
         if ((curSequence & 1) != 0) {
            curSequence += 2;
            this.version = curSequence;
            return;
         }
         curSequence++;
         this.version = curSequence;
         currentSlots = (Subscriber[]) this.slots;
      }

      while (true) {
         if (currentSlots != null) {
            int length = currentSlots.length;
            for (int i = 0; i < length; i++) {
               Subscriber slot = currentSlots[i];
               if (slot != null) {
                  slot.makePending();
               }
            }
         }

         synchronized (this) {
            int currentVersion = this.version;
            // An unchanged version means no setter arrived during the pass, so adding 1 makes it
            // even and ends delivery. Example: a pass starts at 1 and a concurrent set makes it 3,
            // so the check fails; the next pass rereads 3 and finishes at 4.
            if (currentVersion == curSequence) {
               curSequence++;
               this.version = curSequence;
               break;
            }
            currentSlots = (Subscriber[]) this.slots;
            curSequence = currentVersion;
         }
      }
   }
}
