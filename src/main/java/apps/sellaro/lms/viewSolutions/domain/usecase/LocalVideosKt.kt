/*
 * JvmName keeps the Java facade class named LocalVideosKt instead of the default LocalVideosKtKt,
 * so Java callers reach these functions as static methods on it. Each function builds a brand-new
 * ArrayList of new LocalVideos on every call, so a caller can mutate items without affecting later
 * calls. All entries use positional arguments in constructor order: url, id, thumbnail, title,
 * duration, isCompleted, watchedDuration, progressInPercentage, watchedTime, isPlaying,
 * isSolutionVideo. Reordering LocalVideos properties of the same type, such as the four Int values
 * after isCompleted, would silently shift these values without a compile error.
 */
@file:JvmName("LocalVideosKt")

package apps.sellaro.lms.viewSolutions.domain.usecase

/**
 * Returns ten entries with ids 1 through 10 in list order, each with an empty-string thumbnail
 * instead of the null default. Durations differ per entry, ranging from 109 to 243. Every
 * viewing-state value starts cleared: isCompleted false, watchedDuration, progressInPercentage and
 * watchedTime 0, isPlaying false, and isSolutionVideo false. For example, the third element gets
 * id 3, duration 180 and progress 0. Ids restart at 1 in the other two lists, so an id identifies
 * a video only within one list.
 */
fun JeeVideos(): ArrayList<LocalVideos> = arrayListOf(
    LocalVideos(
        "https://videos.example/jee-main-2022/24-jun-shift-1.mp4",
        1,
        "",
        "24th Jun 2022 Session 1",
        243,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/25-jun-shift-1.mp4",
        2,
        "",
        "25th Jun 2022 Session 1",
        190,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/25-jun-shift-2.mp4",
        3,
        "",
        "25th Jun 2022 Session 2",
        180,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/26-jun-shift-1.mp4",
        4,
        "",
        "26th Jun 2022 Session 1",
        197,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/27-jun-shift-1.mp4",
        5,
        "",
        "27th Jun 2022 Session 1",
        160,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/27-jun-shift-2.mp4",
        6,
        "",
        "27th Jun 2022 Session 2",
        170,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/28-jun-shift-1.mp4",
        7,
        "",
        "28th Jun 2022 Session 1",
        161,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/28-jun-shift-2.mp4",
        8,
        "",
        "28th Jun 2022 Session 2",
        177,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/29-jun-shift-1.mp4",
        9,
        "",
        "29th Jun 2022 Session 1",
        160,
        false,
        0,
        0,
        0,
        false,
        false
    ), LocalVideos(
        "https://videos.example/jee-main-2022/29-jun-shift-2.mp4",
        10,
        "",
        "29th Jun 2022 Session 2",
        109,
        false,
        0,
        0,
        0,
        false,
        false
    )
)

/**
 * Returns a one-element list whose only entry has id 1 and duration 329. That entry shares id 1
 * with the first entries of JeeVideos and tutorixVideos. Its viewing state is cleared in the same
 * way.
 */
fun NeetVideos(): ArrayList<LocalVideos> = arrayListOf(
    LocalVideos(
        "https://videos.example/neet-2022/neet-ug-2022-solutions.mp4",
        1,
        "",
        "23rd Jun 2022",
        329,
        false,
        0,
        0,
        0,
        false,
        false
    )
)

/**
 * Returns sixteen HLS playlist entries (.m3u8 URLs) with ids 1 through 16 in list order. Thumbnail
 * and title share one source line, but they are still the third and fourth positional arguments.
 * Unlike the JEE and NEET lists, every duration here is 0. Code that derives a percentage from
 * duration, such as progressInPercentage, therefore has a zero divisor for these entries. The
 * trailing comma after the last element is valid Kotlin and adds no extra item.
 */
fun tutorixVideos(): ArrayList<LocalVideos> = arrayListOf(
    LocalVideos(
        "https://cdn.example/class10/2/1/1/playlist.m3u8",
        1,
        "", "Introduction to Chemical Reactions",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/3/playlist.m3u8",
        2,
        "", "Understanding Chemical Equations",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/4/playlist.m3u8",
        3,
        "", "Balancing Chemical Equations",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/5/playlist.m3u8",
        4,
        "", "What are Combination Reaction?",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/6/playlist.m3u8",
        5,
        "", "Decomposition Reactions by Heat",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/7/playlist.m3u8",
        6,
        "", "Decomposition Reaction by Electricity and Sunlight",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/8/playlist.m3u8",
        7,
        "", "Displacement Reactions",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/9/playlist.m3u8",
        8,
        "", "Double Displacement Reactions",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/10/playlist.m3u8",
        9,
        "", "Oxidation-reduction Reactions",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/11/playlist.m3u8",
        10,
        "", "Electronic Concept of Redox Reactions",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/1/12/playlist.m3u8",
        11,
        "", "What is Corrosion?",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),LocalVideos(
        "https://cdn.example/class10/2/1/13/playlist.m3u8",
        12,
        "", "Let's Understand Rancidity",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),LocalVideos(
        "https://cdn.example/class10/2/2/14/playlist.m3u8",
        13,
        "", "Introduction to Acids and Bases",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),LocalVideos(
        "https://cdn.example/class10/2/2/15/playlist.m3u8",
        14,
        "", "Differentiating Acids and Bases in the Lab",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),LocalVideos(
        "https://cdn.example/class10/2/2/16/playlist.m3u8",
        15,
        "", "Reactions of Acids with Metals & Metal Oxides",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),
    LocalVideos(
        "https://cdn.example/class10/2/2/17/playlist.m3u8",
        16,
        "", "Reactions of Acids with Metal Carbonates, Hydrogen Carbonates",
        0,
        false,
        0,
        0,
        0,
        false,
        false
    ),

)
