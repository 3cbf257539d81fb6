package com.jalrelia.messages.debug

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

// Helpers used below, declared elsewhere in this class:
//   private fun groupTextLine(offset: Duration, name: String, text: String): GroupLine
//   private fun timedTextLine(offset: Duration, text: String): TimedLine
//   private fun groupLine(offset: Duration, name: String, body: LineBody): GroupLine
//   private fun timedLine(offset: Duration, body: LineBody): TimedLine
//   suspend fun dm(packageName: String, username: String, displayName: String, timestamp: Long, cache: IconCache, ids: List<Long>, style: DemoMediaFactory.PersonStyle? = null, lines: List<TimedLine>): Int
//   private fun fav(text: String): TextBody
//   private suspend fun group(packageName: String, slug: String, title: String, members: List<String>, timestamp: Long, cache: IconCache, ids: List<Long>, lines: List<GroupLine>): Int
//   private fun imageBody(text: String, title: String): TextBody
//   class GroupLine
//   class IconCache
//   class TimedLine
class DemoDataSeeder {

    /**
     * Seeds four direct chats and four group chats under one package and returns the sum of the
     * counts that dm and group report for them. The same cache and ids list are passed to every
     * call, so whatever those helpers add to ids builds up across all eight chats in call order.
     * The timestamp is the one reference point for every chat, so seeding at the same timestamp
     * gives the same spacing between messages.
     */
    private suspend fun seedTelegram(timestamp: Long, cache: IconCache, ids: MutableList<Long>): Int {
        // Sum of the counts returned for each seeded chat.
        var total = 0
        // One package name tags every chat here. Changing it moves all eight chats together, since
        // no call sets its own package.
        val pkg = "org.telegram.messenger"

        // Offsets are Durations relative to timestamp, and negative means earlier. Mixed units
        // combine before use: -4.days + 20.minutes is 95 h 40 min back, and -1.days - 8.hours is
        // 32 h back. Each list runs from the most negative offset to the least, so the last entry
        // (-3.minutes) is the newest line of the chat. When adding a line, place it where its
        // offset fits so the list stays in that order.
        total += dm(
            pkg, "jordan_lee", "Jordan Lee", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "release branch cut. notes draft next"),
                timedTextLine(-4.days + 20.minutes, "can you review section 2?"),
                timedLine(-3.days, fav("section 2 looks clear. maybe shorter bullets")),
                timedTextLine(-3.days + 30.minutes, "shortening. adding screenshots after lunch"),
                timedLine(-2.days, image("changelog screenshot attached", "Changelog")),
                timedTextLine(-2.days + 15.minutes, "ci is green finally"),
                timedTextLine(-1.days - 8.hours, "looks clear — ship it?"),
                timedTextLine(-1.days - 7.hours, "shipping. tagging you on the pr"),
                timedTextLine(-1.days, "merged. store listing copy next?"),
                timedTextLine(-22.hours, "i'll draft bullets tonight"),
                timedTextLine(-18.hours, "draft in the doc — store/listing-v2"),
                timedTextLine(-14.hours, "first three bullets hit hard. keep those"),
                timedTextLine(-10.hours, "cutting the jargon line"),
                timedTextLine(-6.hours, "done. ready for design pass?"),
                timedTextLine(-3.hours, "ava said she'll polish icons tomorrow"),
                timedTextLine(-90.minutes, "cool. freeze copy until then"),
                timedTextLine(-40.minutes, "freeze acknowledged"),
                timedTextLine(-12.minutes, "standup in 5 if you're around"),
                timedTextLine(-3.minutes, "joining"),
            ),
        )

        // Same layout as the chat above: oldest first, newest at -2.minutes. Day-level entries
        // with minute offsets added, such as -5.days + 25.minutes, keep two replies on the same
        // day without reaching the next day's entry.
        total += dm(
            pkg, "casey_lane", "Casey Lane", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-5.days, "bot tokens rotated. staging updated"),
                timedTextLine(-5.days + 25.minutes, "need a quick pair on webhooks?"),
                timedTextLine(-4.days, "free after 3"),
                timedTextLine(-4.days + 10.minutes, "perfect. huddle link in a sec"),
                timedTextLine(-3.days, "issue was a missing header. classic"),
                timedTextLine(-3.days + 40.minutes, "fix is live. monitoring overnight"),
                timedTextLine(-2.days, "no spikes. we're good"),
                timedTextLine(-1.days, "also rotated the backup keys"),
                timedTextLine(-22.hours, "checklist in the ops doc"),
                timedTextLine(-18.hours, "thanks. i'll sign off the audit tomorrow"),
                timedTextLine(-12.hours, "one more thing — rate limit on staging feels low"),
                timedTextLine(-10.hours, "bumping it. was set for demos"),
                timedTextLine(-6.hours, "better. load test passed"),
                timedTextLine(-3.hours, "nice. closing the ticket"),
                timedTextLine(-90.minutes, "closed. beer friday if we survive the week"),
                timedTextLine(-40.minutes, "if. big if"),
                timedTextLine(-10.minutes, "optimistic casey hours"),
                timedTextLine(-2.minutes, "always"),
            ),
        )

        // This chat spans only three days. Its newest line is at -8.minutes, so it sorts among the
        // others by its last offset, not by how long the chat is. Every line here is plain text,
        // with no fav or image bodies.
        total += dm(
            pkg, "morgan_ellis", "Morgan Ellis", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "roadmap doc shared — q2 priorities"),
                timedTextLine(-3.days + 18.minutes, "priority 1 is still onboarding right?"),
                timedTextLine(-2.days, "yes. analytics events listed under appendix"),
                timedTextLine(-2.days + 40.minutes, "need design sign-off before we build"),
                timedTextLine(-1.days, "ava approved with two nits"),
                timedTextLine(-22.hours, "nits fixed. moving to build"),
                timedTextLine(-18.hours, "eng estimate is 1.5 sprints"),
                timedTextLine(-14.hours, "tight but doable if we drop the experiment"),
                timedTextLine(-10.hours, "dropping the experiment. noted"),
                timedTextLine(-6.hours, "stakeholder sync thursday?"),
                timedTextLine(-4.hours, "thursday 11. i'll send invite"),
                timedTextLine(-2.hours, "invite out. one-pager attached"),
                timedTextLine(-70.minutes, "skimmed. looks solid"),
                timedTextLine(-30.minutes, "thanks. nerves before big syncs never leave"),
                timedTextLine(-8.minutes, "you've done this a hundred times. you'll be fine"),
            ),
        )

        // The gaps shrink toward the present, from day steps through hour steps down to
        // -3.minutes. Entries after -1.days are given in hours, such as -22.hours, so they fall
        // between -1.days and the minute-level lines.
        total += dm(
            pkg, "chris_park", "Chris Park", timestamp, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "db migration dry-run ok on staging"),
                timedTextLine(-3.days + 30.minutes, "indexes added. latency down ~18%"),
                timedTextLine(-2.days, "monitoring for an hour before prod"),
                timedTextLine(-2.days + 70.minutes, "all stable. proposing thursday cutover"),
                timedTextLine(-1.days, "thursday am works. maintenance window 6-7"),
                timedTextLine(-22.hours, "runbook updated. rollback steps clearer"),
                timedTextLine(-18.hours, "can you review the rollback section?"),
                timedTextLine(-14.hours, "looks good. one typo in step 4"),
                timedTextLine(-10.hours, "fixed. thanks"),
                timedTextLine(-6.hours, "alerting thresholds tightened a bit"),
                timedTextLine(-3.hours, "pager shouldn't scream for noise now"),
                timedTextLine(-90.minutes, "famous last words"),
                timedTextLine(-40.minutes, "🤞"),
                timedTextLine(-12.minutes, "dashboard link if you want to peek"),
                timedTextLine(-3.minutes, "peeking. green so far"),
            ),
        )

        // Group chats name the sender on every line. Each sender here also appears in members, so
        // keep the two lists in step when renaming someone. The slug is passed apart from the
        // title, and the title may contain spaces and capitals while the slug does not. Only one
        // entry uses imageBody; its first argument is the line text and its second is the title.
        total += group(
            pkg, "design_sync", "Design Sync",
            members = listOf("Ava Brooks", "Jordan Lee", "Maya Chen", "Casey Lane"),
            timestamp = timestamp, cache = cache, ids = ids,
            lines = listOf(
                groupTextLine(-5.days, "Ava Brooks", "tokens updated in figma — spacing + color"),
                groupTextLine(-5.days + 12.minutes, "Maya Chen", "spacing on cards looks tighter. good"),
                groupTextLine(-4.days, "Jordan Lee", "can we keep 16dp gutters on mobile?"),
                groupTextLine(-4.days + 20.minutes, "Ava Brooks", "yes. desktop stays 24"),
                groupTextLine(-3.days, "Casey Lane", "icons set v3 uploaded"),
                groupTextLine(-3.days + 30.minutes, "Maya Chen", "love the new empty state illustration"),
                groupLine(-2.days, "Ava Brooks", imageBody("new empty state", "Empty state")),
                groupTextLine(-2.days + 15.minutes, "Jordan Lee", "approved for build"),
                groupTextLine(-1.days, "Casey Lane", "dark mode variants next — wednesday?"),
                groupTextLine(-22.hours, "Ava Brooks", "wednesday works. drafting dark tokens tonight"),
                groupTextLine(-18.hours, "Maya Chen", "ping when ready for review"),
                groupTextLine(-14.hours, "Jordan Lee", "will check after lunch thursday"),
                groupTextLine(-10.hours, "Casey Lane", "one issue: focus rings disappear on dark"),
                groupTextLine(-8.hours, "Ava Brooks", "saw that. bumping contrast"),
                groupTextLine(-5.hours, "Maya Chen", "fixed in the file. check empty/error"),
                groupTextLine(-3.hours, "Jordan Lee", "looks good on my phone now"),
                groupTextLine(-90.minutes, "Casey Lane", "shipping icon font tonight"),
                groupTextLine(-40.minutes, "Ava Brooks", "thanks everyone — sync notes in the doc"),
                groupTextLine(-10.minutes, "Maya Chen", "next sync monday same time?"),
                groupTextLine(-2.minutes, "Jordan Lee", "locked"),
            ),
        )

        // The slug ends in "_tg", unlike the other slugs. Members overlap with other chats (Casey
        // Lane, Jordan Lee and Chris Park also have direct chats), and the same display names are
        // passed in each place. A spelling change has to be made in every chat that uses the name.
        total += group(
            pkg, "makers_guild_tg", "Makers Guild",
            members = listOf("Casey Lane", "Riley Quinn", "Jordan Lee", "Chris Park"),
            timestamp = timestamp, cache = cache, ids = ids,
            lines = listOf(
                groupTextLine(-5.days, "Casey Lane", "ship thread open for friday demos"),
                groupTextLine(-5.days + 8.minutes, "Riley Quinn", "i'll show the capture flow"),
                groupTextLine(-4.days, "Jordan Lee", "i can cover billing"),
                groupTextLine(-4.days + 20.minutes, "Chris Park", "infra updates in ~5 slides"),
                groupLine(-3.days, "Riley Quinn", imageBody("sharing a build clip", "Build clip")),
                groupTextLine(-3.days + 15.minutes, "Casey Lane", "nice progress on onboarding"),
                groupTextLine(-2.days, "Jordan Lee", "any blockers before friday?"),
                groupTextLine(-2.days + 10.minutes, "Chris Park", "none on my side"),
                groupTextLine(-1.days, "Casey Lane", "agenda pinned. 6pm start"),
                groupTextLine(-22.hours, "Riley Quinn", "snacks? or are we civilized adults"),
                groupTextLine(-18.hours, "Jordan Lee", "chips at minimum"),
                groupTextLine(-14.hours, "Chris Park", "i'll grab sparkling water"),
                groupTextLine(-10.hours, "Casey Lane", "room B booked. projector works (tested)"),
                groupTextLine(-6.hours, "Riley Quinn", "see you in the call / room"),
                groupTextLine(-3.hours, "Jordan Lee", "starting in 10. screen share ready"),
                groupTextLine(-90.minutes, "Casey Lane", "great session. notes tomorrow"),
                groupTextLine(-40.minutes, "Chris Park", "recording link when you have it"),
                groupTextLine(-12.minutes, "Riley Quinn", "already uploaded to the drive folder"),
                groupTextLine(-3.minutes, "Jordan Lee", "legend"),
            ),
        )

        // Eighteen lines, oldest at -4.days. Three replies on one day are spaced by minute offsets
        // (-3.days, +25.minutes, +40.minutes), so they stay in order within the same day and
        // before the -2.days entry.
        total += group(
            pkg, "beta_testers", "Beta Testers",
            members = listOf("Morgan Ellis", "Hana Kim", "Diego Santos", "Noah Berg"),
            timestamp = timestamp, cache = cache, ids = ids,
            lines = listOf(
                groupTextLine(-4.days, "Morgan Ellis", "build 1.0.0-beta3 is up"),
                groupTextLine(-4.days + 6.minutes, "Hana Kim", "installing now"),
                groupTextLine(-3.days, "Diego Santos", "search feels snappier. nice"),
                groupTextLine(-3.days + 25.minutes, "Noah Berg", "found a crash on clear data"),
                groupTextLine(-3.days + 40.minutes, "Morgan Ellis", "repro steps?"),
                groupTextLine(-2.days, "Noah Berg", "settings → clear → reopen. pixel 7"),
                groupTextLine(-2.days + 20.minutes, "Hana Kim", "same on my pixel"),
                groupTextLine(-1.days, "Morgan Ellis", "fix in next beta. thanks"),
                groupTextLine(-22.hours, "Diego Santos", "favorites limit dialog is clear now"),
                groupTextLine(-18.hours, "Hana Kim", "dark mode icons look better"),
                groupTextLine(-14.hours, "Noah Berg", "still seeing a flash on cold start"),
                groupTextLine(-10.hours, "Morgan Ellis", "logged. not blocking"),
                groupTextLine(-6.hours, "Diego Santos", "paid restore flow worked on my side"),
                groupTextLine(-3.hours, "Hana Kim", "same. receipt showed up"),
                groupTextLine(-90.minutes, "Morgan Ellis", "beta4 tomorrow if ci stays green"),
                groupTextLine(-40.minutes, "Noah Berg", "i'll retest clear data first thing"),
                groupTextLine(-12.minutes, "Diego Santos", "thanks for the quick turnarounds"),
                groupTextLine(-3.minutes, "Morgan Ellis", "thank *you* — this feedback is gold"),
            ),
        )

        // Last group seeded. It is the only chat whose members are mostly absent from the direct
        // chats above (only Ava Brooks appears elsewhere), and its image line uses imageBody like
        // the other groups. Its newest line is at -10.minutes.
        total += group(
            pkg, "local_events", "Local Events",
            members = listOf("Elena Cruz", "Sam Ortiz", "Priya Nair", "Ava Brooks"),
            timestamp = timestamp, cache = cache, ids = ids,
            lines = listOf(
                groupTextLine(-5.days, "Elena Cruz", "farmers market saturday 9am"),
                groupTextLine(-5.days + 10.minutes, "Sam Ortiz", "i'll bring tote bags"),
                groupTextLine(-4.days, "Priya Nair", "coffee after?"),
                groupTextLine(-4.days + 15.minutes, "Ava Brooks", "yes — new cafe on 5th"),
                groupLine(-3.days, "Elena Cruz", imageBody("market map", "Market map")),
                groupTextLine(-3.days + 20.minutes, "Sam Ortiz", "meet at the flower stall"),
                groupTextLine(-2.days, "Priya Nair", "getting strawberries if they're good"),
                groupTextLine(-2.days + 30.minutes, "Ava Brooks", "grab bread from the sourdough tent"),
                groupTextLine(-1.days, "Elena Cruz", "weather looks perfect"),
                groupTextLine(-22.hours, "Sam Ortiz", "parking by the library is free before 10"),
                groupTextLine(-18.hours, "Priya Nair", "on my way — 12 mins"),
                groupTextLine(-14.hours, "Ava Brooks", "grabbing a table at the cafe after"),
                groupTextLine(-10.hours, "Elena Cruz", "got flowers + honey. heading over"),
                groupTextLine(-6.hours, "Sam Ortiz", "totes full. success"),
                groupTextLine(-3.hours, "Priya Nair", "latte flight was a mistake (in a good way)"),
                groupTextLine(-90.minutes, "Ava Brooks", "same time next week?"),
                groupTextLine(-40.minutes, "Elena Cruz", "yes. i'll post if anything changes"),
                groupTextLine(-10.minutes, "Sam Ortiz", "locked in"),
            ),
        )

        // The total adds the eight returned counts in call order. No call is skipped or counted
        // twice, so adding or removing a chat changes the total by exactly that chat's return
        // value.
        return total
    }
}
