// Stand-in for the Zoom Meeting SDK (a meeting service not served here): keeps the in-meeting listeners.
package us.zoom.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InMeetingService {
    final List<InMeetingServiceListener> listeners = new CopyOnWriteArrayList<>();

    InMeetingService() {
    }

    public void addListener(InMeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }
}
