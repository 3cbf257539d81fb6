package com.jalrelia.messages.debug

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Holds the demo timelines used to fill the debug build with sample conversations.
 */
class DemoDataSeeder {

    // Builds the demo timelines for the other apps and returns the sum of the counts their sends report.
    // Each line's time is a negative offset, i.e. how long ago it happened.
    private suspend fun seedOtherApps(
        baseTime: Long,
        cache: IconCache,
        ids: List<Long>,
    ): Int {
        // Holds the running sum of the counts the dm and group calls return. Nothing else is
        // added, so a call that reports zero leaves the total unchanged.
        var total = 0
        // The calls run one after another inside this suspend function, so each conversation's
        // send finishes before the next begins. Reordering the blocks changes only the order of
        // those sends; the returned sum stays the same.
        total += dm(
            "com.google.android.apps.messaging",
            "parcel_express",
            "Parcel Express",
            baseTime,
            cache,
            ids,
            lines = buildList {
                // Lines are listed oldest first, with the largest negative offset at the top and
                // offsets shrinking toward the present. New entries should keep that ordering.
                add(timedTextLine(-3.days, "Label created for your shipment #PX-48219."))
                add(timedTextLine(-2.days, "Package arrived at the regional facility."))
                // -2.days + 6.hours is 42 hours ago, which places this entry between the 48-hour
                // and 24-hour lines around it. Mixed offsets like this keep the timeline in order
                // only while the sum stays between its neighbours.
                add(timedTextLine(-2.days + 6.hours, "In transit to your local depot."))
                add(timedTextLine(-1.days, "Your package is out for delivery today."))
                // -1.days + 2.hours works out to 22 hours ago, the same offset as the next line,
                // so these two entries carry equal times.
                add(timedLine(-1.days + 2.hours, fav("Delivery code: 482193. Share only with the courier.")))
                add(timedTextLine(-22.hours, "Courier is about 12 stops away."))
                add(timedTextLine(-18.hours, "Courier is 8 stops away."))
                add(timedTextLine(-14.hours, "We're nearby — please be available."))
                add(timedTextLine(-10.hours, "Delivered and left at the front desk."))
                add(timedTextLine(-8.hours, "Thanks for choosing Parcel Express."))
                add(timedTextLine(-5.hours, "Rate your delivery experience in the app."))
                add(timedTextLine(-2.hours, "A return label is available if you need one."))
                add(timedTextLine(-40.minutes, "Reminder: rate your delivery to earn points."))
            },
        )

        // The same package as the delivery thread, under a different conversation key and title.
        // The first three arguments vary per conversation, while baseTime, cache and ids are
        // passed unchanged to every call.
        total += dm(
            "com.google.android.apps.messaging",
            "bank_alerts",
            "North Bank",
            baseTime,
            cache,
            ids,
            lines = buildList {
                // The dollar signs are escaped because a bare "$" before a digit or name would
                // start a Kotlin string template instead of printing a literal dollar amount.
                add(timedTextLine(-4.days, "Direct deposit of \$2,140.00 posted."))
                add(timedTextLine(-3.days, "Payment of \$42.50 at Market Fresh."))
                add(timedTextLine(-2.days, "Payment of \$12.00 at Transit App."))
                // -2.days + 5.hours is 43 hours ago, just after the 48-hour entry and before the
                // 24-hour one.
                add(timedTextLine(-2.days + 5.hours, "Payment of \$68.20 at Oak & Bean."))
                add(timedTextLine(-1.days, "Your monthly statement is ready to view."))
                add(timedTextLine(-22.hours, "Transfer of \$200.00 to Savings completed."))
                // Uses a literal "\$19.99" for the same template reason. The card digits are part
                // of the display text only.
                add(timedTextLine(-18.hours, "Card ending 4412 used online — \$19.99."))
                add(timedTextLine(-12.hours, "Unusual login attempt blocked. Was this you?"))
                add(timedTextLine(-10.hours, "You confirmed: Yes, that was me."))
                add(timedTextLine(-6.hours, "Spending summary: you're under budget this week."))
                add(timedTextLine(-3.hours, "Reminder: rent autopay runs in 3 days."))
                add(timedTextLine(-70.minutes, "Payment of \$9.50 at City Parking."))
                add(timedTextLine(-15.minutes, "Balance alert: checking is above your goal."))
            },
        )

        // The conversation key and title differ here while the package repeats for the next block
        // as well. Each pair of key and package appears only once in this method.
        total += dm(
            "com.instagram.android",
            "nova_studio",
            "Nova Studio",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "nova_studio liked your photo."))
                add(timedTextLine(-3.days, "nova_studio mentioned you in a story."))
                add(timedTextLine(-2.days, "nova_studio liked your photo."))
                add(timedTextLine(-2.days + 4.hours, "nova_studio commented: love this shot"))
                // image takes the message text first and a short label second. The label is kept
                // separate from the text.
                add(timedLine(-1.days, image("nova_studio shared a post with you", "Photo grid")))
                add(timedTextLine(-22.hours, "nova_studio started following you."))
                add(timedTextLine(-18.hours, "nova_studio liked your photo."))
                add(timedTextLine(-12.hours, "nova_studio replied to your story."))
                add(timedTextLine(-8.hours, "nova_studio shared a reel with you."))
                add(timedTextLine(-4.hours, "nova_studio liked your comment."))
                add(timedTextLine(-90.minutes, "nova_studio mentioned you in a comment."))
                add(timedTextLine(-25.minutes, "nova_studio sent a message request follow-up."))
            },
        )

        // This timeline starts at -3.days. Conversations do not share a common start point, so
        // their oldest entries differ.
        total += dm(
            "com.instagram.android",
            "lens_daily",
            "Lens Daily",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-3.days, "Your story was viewed 128 times."))
                add(timedTextLine(-2.days, "New reel from creators you follow."))
                add(timedTextLine(-1.days, "lens_daily posted a new carousel."))
                add(timedTextLine(-22.hours, "Trending audio for you: Soft Focus."))
                add(timedTextLine(-16.hours, "Someone you know liked a reel you might enjoy."))
                add(timedTextLine(-10.hours, "Your post reached 1.8k accounts this week."))
                add(timedTextLine(-5.hours, "lens_daily went live — tap to join."))
                add(timedTextLine(-2.hours, "Suggested: 3 photographers near you."))
                add(timedTextLine(-40.minutes, "Reminder: draft saved — finish your carousel?"))
                add(timedTextLine(-8.minutes, "lens_daily posted: morning light tips."))
            },
        )

        // The oldest entry here is -5.days, the earliest start among the direct-message threads
        // alongside the Taylor Brooks thread.
        total += dm(
            "com.google.android.gm",
            "team_digest",
            "Weekly Digest",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-5.days, "Invoice #48102 is paid — receipt attached."))
                add(timedTextLine(-4.days, "Your team shipped 12 updates this week."))
                add(timedTextLine(-3.days, "Calendar: Design review tomorrow at 3:00 PM."))
                add(timedTextLine(-2.days, "Reminder: Design review tomorrow at 3:00 PM."))
                add(timedTextLine(-1.days, "Receipt for Order #48219 is attached."))
                add(timedTextLine(-22.hours, "New comment on Shared Roadmap from Morgan."))
                add(timedTextLine(-18.hours, "Action needed: approve vendor access request."))
                add(timedTextLine(-12.hours, "Meeting notes: Sprint planning — view summary."))
                add(timedTextLine(-6.hours, "Weekly Digest: 4 unread that look important."))
                add(timedTextLine(-3.hours, "Invitation: Stakeholder sync Thursday 11:00 AM."))
                add(timedTextLine(-70.minutes, "Doc shared with you: store/listing-v2."))
                add(timedTextLine(-20.minutes, "Reminder: stakeholder sync in 45 minutes."))
            },
        )

        // The title and key are given separately, so the displayed name does not have to match the
        // key's spelling.
        total += dm(
            "com.linkedin.android",
            "career",
            "LinkedIn",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Your post reached 1.2k impressions."))
                add(timedTextLine(-3.days, "3 people viewed your profile today."))
                add(timedTextLine(-2.days, "New job matches near you."))
                add(timedTextLine(-1.days, "Ava Brooks accepted your connection."))
                add(timedTextLine(-22.hours, "Morgan Ellis commented on your post."))
                add(timedTextLine(-16.hours, "You appeared in 14 search results this week."))
                add(timedTextLine(-10.hours, "A recruiter from Northwind viewed your profile."))
                add(timedTextLine(-5.hours, "Suggested: follow Design Systems Weekly."))
                add(timedTextLine(-2.hours, "Jordan Lee endorsed you for Product Design."))
                add(timedTextLine(-40.minutes, "Don't miss: 2 unread messages in your inbox."))
                add(timedTextLine(-8.minutes, "Your article draft is still saved."))
            },
        )

        // Contains one image entry among text lines. All other entries use timedTextLine.
        total += dm(
            "com.spotify.music",
            "spotify",
            "Spotify",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "A playlist you follow was updated."))
                // This image call passes a third argument, true, which the other image calls leave
                // out.
                add(timedLine(-3.days, image("Your Discover Weekly is ready.", "Discover Weekly", true)))
                add(timedTextLine(-2.days, "New episode: Product Stories #41"))
                add(timedTextLine(-1.days, "Liked songs backup complete."))
                add(timedTextLine(-22.hours, "Release Radar is ready for this week."))
                add(timedTextLine(-16.hours, "Your Daylist updated: afternoon focus."))
                add(timedTextLine(-10.hours, "Friend activity: Riley is listening to Soft Circuits."))
                add(timedTextLine(-5.hours, "Podcast: Design Better — new episode."))
                add(timedTextLine(-2.hours, "Blend with Sam updated — 34 shared artists."))
                add(timedTextLine(-50.minutes, "Wrapped preview: you're in the top 2% for indie."))
                add(timedTextLine(-12.minutes, "Suggested playlist: Late Desk Hours."))
            },
        )

        // Offsets run from -4.days down to -8.minutes, the same spread used by several other
        // conversations.
        total += dm(
            "com.google.android.youtube",
            "youtube",
            "YouTube",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Subscription: Design Lab posted a new video."))
                add(timedLine(-3.days, image("New upload: Product design walkthrough", "Design walkthrough")))
                add(timedTextLine(-2.days, "Premiere starts in 2 hours."))
                add(timedTextLine(-1.days, "Live in 30 minutes: Ask Me Anything"))
                add(timedTextLine(-22.hours, "Your comment got 12 likes."))
                add(timedTextLine(-16.hours, "Continue watching: Coastal Roads S2 E4"))
                add(timedTextLine(-10.hours, "New from makers you follow: Build in Public."))
                add(timedTextLine(-5.hours, "Shorts you might like are ready."))
                add(timedTextLine(-2.hours, "Upload processed: weekend hike timelapse."))
                add(timedTextLine(-40.minutes, "Reminder: premiere starts in 15 minutes."))
                add(timedTextLine(-8.minutes, "Someone replied to your comment."))
            },
        )

        // group takes the participant list before baseTime. Every sender named in the lines below
        // appears in that list.
        total += group(
            "com.discord",
            "makers_guild",
            "Makers Guild",
            listOf("Casey Lane", "Riley Quinn", "Jordan Lee", "Chris Park"),
            baseTime,
            cache,
            ids,
            buildList {
                // Each groupTextLine takes a sender name as its second argument. It matches one of
                // the four participants passed above exactly, including spelling and spacing.
                add(groupTextLine(-4.days, "Casey Lane", "ship thread is open for friday demos"))
                // Adding 10.minutes to -4.days gives a reply ten minutes after the first message.
                // That keeps the pair close together while staying older than the -3.days entries.
                add(groupTextLine(-4.days + 10.minutes, "Riley Quinn", "i'll demo capture health"))
                add(groupTextLine(-3.days, "Jordan Lee", "billing flow is ready to show"))
                add(groupTextLine(-3.days + 25.minutes, "Chris Park", "infra slide deck in #resources"))
                // This line uses groupLine with imageBody instead of groupTextLine, so this entry
                // carries a caption and an image label rather than plain text.
                add(groupLine(-2.days, "Riley Quinn", imageBody("sharing a build clip", "Build clip")))
                add(groupTextLine(-2.days + 15.minutes, "Casey Lane", "nice progress on the onboarding flow"))
                add(groupTextLine(-1.days, "Jordan Lee", "voice channel in 10?"))
                add(groupTextLine(-22.hours, "Chris Park", "jumping in"))
                add(groupTextLine(-18.hours, "Riley Quinn", "great session. recording uploaded"))
                add(groupTextLine(-14.hours, "Casey Lane", "next week: invite two more beta folks?"))
                add(groupTextLine(-10.hours, "Jordan Lee", "yes. i'll ping morgan"))
                add(groupTextLine(-6.hours, "Chris Park", "latency graph looked healthy in the demo"))
                add(groupTextLine(-3.hours, "Riley Quinn", "anyone free to rubber-duck a crash?"))
                add(groupTextLine(-90.minutes, "Casey Lane", "send the stack. looking"))
                add(groupTextLine(-40.minutes, "Jordan Lee", "null after clear data — known, fixed in beta4"))
                add(groupTextLine(-12.minutes, "Riley Quinn", "perfect. closing my tab"))
                add(groupTextLine(-3.minutes, "Chris Park", "o7"))
            },
        )

        // Messages alternate between two voices, but dm receives only text and times, with no
        // sender per line.
        total += dm(
            "com.facebook.orca",
            "taylor_brooks",
            "Taylor Brooks",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-5.days, "movie night friday?"))
                // Adding 8.minutes to -5.days makes this read as a quick reply to the message
                // before it, yet still older than the -4.days entry.
                add(timedTextLine(-5.days + 8.minutes, "i'm free after 7"))
                add(timedTextLine(-4.days, "theater or home?"))
                add(timedTextLine(-4.days + 20.minutes, "home — couch is ready"))
                add(timedTextLine(-3.days, "i can bring popcorn + that spicy mix"))
                add(timedTextLine(-2.days, "confirmed for 8. what are we watching?"))
                add(timedTextLine(-2.days + 30.minutes, "that new comedy? or the thriller"))
                add(timedTextLine(-1.days, "comedy. week was long enough"))
                add(timedTextLine(-22.hours, "fair. i'll queue the living room"))
                add(timedTextLine(-16.hours, "on my way with snacks"))
                add(timedTextLine(-12.hours, "door code same as last time"))
                add(timedTextLine(-8.hours, "here. knocking quietly"))
                add(timedTextLine(-5.hours, "that ending tho"))
                add(timedTextLine(-3.hours, "right?? sequel bait everywhere"))
                add(timedTextLine(-90.minutes, "same time next friday?"))
                add(timedTextLine(-40.minutes, "yes. your pick next"))
                add(timedTextLine(-10.minutes, "dangerous power. accepted"))
            },
        )

        // Like the other dm calls, the last entry sits in the final hour (-12.minutes), so each
        // thread ends close to baseTime.
        total += dm(
            "org.thoughtcrime.securesms",
            "secure_notes",
            "Secure Notes",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "New device linked successfully."))
                add(timedTextLine(-3.days, "Checklist synced across devices."))
                add(timedTextLine(-2.days, "Reminder set for Monday standup."))
                add(timedTextLine(-1.days, "Note locked with PIN."))
                add(timedTextLine(-22.hours, "Backup phrase verified."))
                add(timedTextLine(-16.hours, "Shared note updated: sprint checklist."))
                add(timedTextLine(-10.hours, "Disappearing messages: 1 day (default)."))
                add(timedTextLine(-5.hours, "Safety number changed with Secure Notes."))
                add(timedTextLine(-2.hours, "Voice note saved to locked folder."))
                add(timedTextLine(-50.minutes, "Reminder: standup in 40 minutes."))
                add(timedTextLine(-12.minutes, "Sync complete — 3 notes updated."))
            },
        )

        // Ten entries from -3.days to -8.minutes.
        total += dm(
            "com.twitter.android",
            "pulse_news",
            "Pulse News",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-3.days, "Trending near you: City Marathon"))
                add(timedTextLine(-2.days, "Your Spaces invite is live."))
                add(timedTextLine(-1.days, "3 new replies on your post."))
                add(timedTextLine(-22.hours, "Someone reposted your thread."))
                add(timedTextLine(-16.hours, "Breaking: transit update for downtown."))
                add(timedTextLine(-10.hours, "People you follow are talking about Design Week."))
                add(timedTextLine(-5.hours, "Your post is picking up views."))
                add(timedTextLine(-2.hours, "Reminder: Space starts in 30 minutes."))
                add(timedTextLine(-40.minutes, "New follower: Design Lab."))
                add(timedTextLine(-8.minutes, "Digest: 5 stories you might've missed."))
            },
        )

        // Includes one image entry three days back, among text-only lines.
        total += dm(
            "com.netflix.mediaclient",
            "netflix",
            "Netflix",
            baseTime,
            cache,
            ids,
            lines = buildList {
                add(timedTextLine(-4.days, "Because you watched Coastal Roads"))
                add(timedLine(-3.days, image("Continue watching: Coastal Roads S2", "Coastal Roads")))
                add(timedTextLine(-2.days, "New episode available tonight."))
                add(timedTextLine(-1.days, "Top 10 in your country updated."))
                add(timedTextLine(-22.hours, "Reminder: Coastal Roads S2 E5 is ready."))
                add(timedTextLine(-16.hours, "Suggested: Night Harbor (98% match)"))
                add(timedTextLine(-10.hours, "A title on your list leaves soon."))
                add(timedTextLine(-5.hours, "New season drop: Soft Circuits."))
                add(timedTextLine(-2.hours, "Continue watching from 32:14."))
                add(timedTextLine(-45.minutes, "Profiles: who's watching tonight?"))
                add(timedTextLine(-10.minutes, "Your downloads finished on Wi\u2011Fi."))
            },
        )

        // A second group conversation. Its four-name participant list is separate from the one
        // above, and only Chris Park and Jordan Lee appear in both.
        total += group(
            "com.Slack",
            "product_room",
            "Product Room",
            listOf("Morgan Ellis", "Chris Park", "Maya Chen", "Jordan Lee"),
            baseTime,
            cache,
            ids,
            buildList {
                add(groupTextLine(-4.days, "Morgan Ellis", "standup notes are in the channel"))
                add(groupTextLine(-4.days + 12.minutes, "Chris Park", "need eyes on the QA checklist"))
                add(groupTextLine(-3.days, "Maya Chen", "reviewed — two nits on empty states"))
                add(groupTextLine(-3.days + 30.minutes, "Jordan Lee", "nits fixed. ready for another pass"))
                add(groupTextLine(-2.days, "Chris Park", "regression suite green"))
                // favBody wraps the text here, mirroring fav in the direct-message builders. The
                // offset -2.days + 20.minutes puts it 20 minutes after the preceding -2.days line.
                add(groupLine(-2.days + 20.minutes, "Morgan Ellis", favBody("all green — ready for beta")))
                add(groupTextLine(-1.days, "Maya Chen", "release notes draft ready for review"))
                add(groupTextLine(-22.hours, "Jordan Lee", "ship window open thursday am"))
                add(groupTextLine(-18.hours, "Chris Park", "feature flag flipped on staging"))
                add(groupTextLine(-14.hours, "Morgan Ellis", "stakeholder sync invite sent"))
                add(groupTextLine(-10.hours, "Maya Chen", "deck attached. keep it under 8 slides"))
                add(groupTextLine(-6.hours, "Jordan Lee", "cut two slides. sharper now"))
                add(groupTextLine(-3.hours, "Chris Park", "prod metrics quiet after flag"))
                add(groupTextLine(-90.minutes, "Morgan Ellis", "nice. hold the toast until after sync"))
                add(groupTextLine(-40.minutes, "Maya Chen", "holding. coffee instead"))
                add(groupTextLine(-12.minutes, "Jordan Lee", "see you in the call"))
                add(groupTextLine(-3.minutes, "Chris Park", "joining"))
            },
        )

        // This is the sum of every count reported above. With fourteen conversations, it is zero
        // only if every call reports zero.
        return total
    }
}
