// Stand-in for the game activity that the homepage's PLAY & LEARN tiles open (not in the first
// commit, and not a game rebuilt here): it closes at once, so a tap returns to the homepage.
package apps.sellaro.lms

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PlayGameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
