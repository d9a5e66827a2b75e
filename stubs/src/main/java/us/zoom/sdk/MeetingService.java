// Stand-in for the Zoom Meeting SDK (a meeting service not served here). There is no meeting server or meeting
// UI: joining reports, on the main thread after the call, the meeting as connecting and then
// joined with the user in it; leaving reports, at once, disconnecting, the leave as complete (by the
// user's own leave) and the idle state.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingService {
    /** The reason onMeetingLeaveComplete gives when the user left by himself. */
    private static final long LEAVE_BY_SELF = 0L;
    /** The user id the stand-in gives the joining user. */
    private static final long OWN_USER_ID = 1L;

    private final List<MeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private final InMeetingService inMeetingService;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean inMeeting;

    MeetingService(InMeetingService inMeetingService) {
        this.inMeetingService = inMeetingService;
    }

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    /** The joining user is never the host. */
    public boolean isCurrentMeetingHost() {
        return false;
    }

    /** Returns 0 (success) and reports the meeting joined once the caller's turn is over. */
    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        mainHandler.post(() -> {
            status(MeetingStatus.MEETING_STATUS_CONNECTING);
            inMeeting = true;
            status(MeetingStatus.MEETING_STATUS_INMEETING);
            for (InMeetingServiceListener listener : inMeetingService.listeners) {
                listener.onMeetingUserJoin(Collections.singletonList(OWN_USER_ID));
            }
        });
        return 0;
    }

    public void leaveCurrentMeeting(boolean end) {
        if (!inMeeting) {
            return;
        }
        inMeeting = false;
        status(MeetingStatus.MEETING_STATUS_DISCONNECTING);
        for (InMeetingServiceListener listener : inMeetingService.listeners) {
            listener.onMeetingLeaveComplete(LEAVE_BY_SELF);
        }
        status(MeetingStatus.MEETING_STATUS_IDLE);
    }

    private void status(MeetingStatus status) {
        for (MeetingServiceListener listener : listeners) {
            listener.onMeetingStatusChanged(status, 0, 0);
        }
    }
}
