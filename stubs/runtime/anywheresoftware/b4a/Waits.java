// Stand-in for the B4A runtime: the resumable subs parked by WaitFor until the event they wait for.
package anywheresoftware.b4a;

import java.util.ArrayList;
import java.util.Iterator;

public final class Waits {
    private static final class Entry {
        final Object moduleKey;
        final String event;
        final BA.ResumableSub rs;
        final BA ba;
        final Object senderFilter;

        Entry(Object moduleKey, String event, BA.ResumableSub rs, BA ba, Object senderFilter) {
            this.moduleKey = moduleKey;
            this.event = event;
            this.rs = rs;
            this.ba = ba;
            this.senderFilter = senderFilter;
        }
    }

    private static final ArrayList<Entry> entries = new ArrayList<Entry>();

    public static void add(BA ba, String event, BA.ResumableSub rs, Object senderFilter) {
        // A sub waits for one event at a time: a new wait replaces its old one.
        for (Iterator<Entry> it = entries.iterator(); it.hasNext();) {
            if (it.next().rs == rs)
                it.remove();
        }
        entries.add(new Entry(ba.moduleKey(), event.toLowerCase(BA.cul), rs, ba, senderFilter));
    }

    public static boolean pending(BA ba, String event) {
        return find(ba.moduleKey(), event.toLowerCase(BA.cul), null) != null;
    }

    /** Resumes the oldest wait of that module for that event (sender must pass its filter). */
    static boolean resume(Object moduleKey, String event, Object sender, Object[] params) {
        Entry e = find(moduleKey, event, sender);
        if (e == null)
            return false;
        entries.remove(e);
        run(e.rs, e.ba, params, sender);
        return true;
    }

    /** Delivers the return value of a finished resumable sub to the sub that waits for it. */
    public static void complete(BA.ResumableSub rs, Object value) {
        for (Entry e : entries) {
            if (e.event.equals("complete") && e.senderFilter instanceof AbsObjectWrapper
                    && ((AbsObjectWrapper<?>) e.senderFilter).getObjectOrNull() == rs) {
                entries.remove(e);
                run(e.rs, e.ba, new Object[] {value}, rs);
                return;
            }
        }
    }

    private static Entry find(Object moduleKey, String event, Object sender) {
        for (Entry e : entries) {
            if (e.event.equals(event) && e.moduleKey.equals(moduleKey)
                    && (e.senderFilter == null || e.senderFilter == sender))
                return e;
        }
        return null;
    }

    public static void run(BA.ResumableSub rs, BA ba, Object[] params) {
        run(rs, ba, params, null);
    }

    private static void run(BA.ResumableSub rs, BA ba, Object[] params, Object sender) {
        Object previous = BA.senderHolder.get();
        BA.senderHolder.set(sender);
        try {
            rs.resume(ba, params);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            BA.senderHolder.set(previous);
        }
    }
}
