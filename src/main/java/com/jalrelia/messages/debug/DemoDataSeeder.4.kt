package com.jalrelia.messages.debug

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Builds a fixed set of demo conversations. Each chat's messages are given as time offsets from a
 * caller-supplied base time, not as absolute timestamps.
 */
internal class DemoDataSeeder internal constructor() {
    // Seeds the WhatsApp direct chats first, then the group chats, and returns the sum of the counts they report.
    private suspend fun seedWhatsApp(baseTime: Long, cache: IconCache, ids: List<Long>): Int {
        // Every direct chat and group below is seeded under this one package name. Changing it
        // here moves all of them together.
        val pkg = "com.whatsapp"
        // The first call assigns `total`; every later call adds to it. A new chat placed above
        // this one must use `+=`, or this call's count is lost. Line offsets are negative
        // Durations, and each list runs oldest to newest. For example, -3.days + 4.minutes sits
        // four minutes after the -3.days line. Keep that order when inserting lines so
        // neighbouring offsets stay increasing.
        var total = dm(
            pkg, "alex_rivera", "Alex Rivera", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "hey are we still doing coffee tomorrow?"),
                timedTextLine(-3.days + 4.minutes, "that place by the park — the one with the green awning"),
                timedTextLine(-3.days + 18.minutes, "yeah Oak & Bean. they open at 8"),
                timedTextLine(-2.days - 6.hours, "i can do 10 if that works"),
                timedTextLine(-2.days - 5.hours, "10 is perfect. outdoor table if it's not windy?"),
                timedTextLine(-2.days, "deal. i'll grab us a spot"),
                timedTextLine(-1.days - 8.hours, "btw they have oat milk now lol"),
                timedTextLine(-1.days - 7.hours, "life changing news"),
                timedTextLine(-1.days, "running 5 late — train was packed"),
                timedTextLine(-22.hours, "no rush, just ordered"),
                timedLine(-20.hours, image("patio is empty today ☕", "Cafe patio")),
                timedTextLine(-19.hours, "nice. be there in 8"),
                timedLine(-18.hours, fav("got a corner table near the plants")),
                timedTextLine(-12.hours, "thanks for today — needed that"),
                timedTextLine(-10.hours, "same. we should make it a thing"),
                timedTextLine(-6.hours, "friday next week?"),
                timedTextLine(-5.hours, "yes. same spot?"),
                timedTextLine(-3.hours, "same spot. i'll text the night before"),
                timedLine(-90.minutes, deleted("wait what's the address again?")),
                timedTextLine(-85.minutes, "nvm found it on maps"),
                timedTextLine(-40.minutes, "traffic is weirdly light"),
                timedTextLine(-25.minutes, "i'm early for once \uD83D\uDE43"),
                timedTextLine(-8.minutes, "see you — black hoodie, far left table"),
            ),
        )
        // Compound offsets such as -1.days - 10.hours mean 34 hours before the base time, which
        // falls between the -2.days and -1.days lines. Check any edited offset against its
        // neighbours so the list stays in time order.
        total += dm(
            pkg, "maya_chen", "Maya Chen", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "kickoff deck is almost ready — can you look at timeline?"),
                timedTextLine(-4.days + 12.minutes, "sure send it"),
                timedTextLine(-4.days + 40.minutes, "in the team folder, Kickoff_v3"),
                timedTextLine(-3.days, "slide 2 is dense. can we cut the history section?"),
                timedTextLine(-3.days + 25.minutes, "yeah i was thinking that. moving it to appendix"),
                timedTextLine(-2.days - 4.hours, "design files uploaded — mockups for empty states"),
                timedTextLine(-2.days, "contrast on the CTA is better now"),
                timedLine(-1.days - 10.hours, fav("minor note on slide 3 — the metric labels wrap weirdly on mobile")),
                timedTextLine(-1.days - 9.hours, "ugh you're right. fixing tonight"),
                timedLine(-1.days, image("updated mock on slide 3", "Slide preview")),
                timedTextLine(-22.hours, "looks way cleaner"),
                timedTextLine(-18.hours, "client moved the call to friday 2pm"),
                timedTextLine(-16.hours, "of course they did"),
                timedTextLine(-12.hours, "i'll update the invite"),
                timedTextLine(-8.hours, "did they reply about the budget line?"),
                timedTextLine(-7.hours, "not yet. pinged sarah"),
                timedTextLine(-4.hours, "sarah said they're still reviewing"),
                timedTextLine(-2.hours, "ok. i'll keep the deck locked for now"),
                timedTextLine(-70.minutes, "ping me if anything changes"),
                timedTextLine(-45.minutes, "will do \uD83D\uDC4D"),
                timedTextLine(-20.minutes, "also — can you bring the printed one-pager friday?"),
                timedTextLine(-12.minutes, "yep already on my desk"),
                timedTextLine(-3.minutes, "legend"),
            ),
        )
        // This chat has only plain text lines, with no image, fav or deleted entries. Its earliest
        // line is three days back, and its last is four minutes before the base time.
        total += dm(
            pkg, "priya_nair", "Priya Nair", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "landing at 4:10 if we're on time"),
                timedTextLine(-3.days + 30.minutes, "i'll watch the flight tracker"),
                timedTextLine(-2.days - 2.hours, "boarding now ✈️"),
                timedTextLine(-2.days, "turbulence already lol"),
                timedTextLine(-1.days - 8.hours, "landed early??"),
                timedTextLine(-1.days - 7.hours, "yeah like 25 min. grabbing bags"),
                timedTextLine(-1.days - 6.hours, "rideshare is 3 mins away"),
                timedTextLine(-1.days - 5.hours, "expressway is a mess. usual"),
                timedTextLine(-1.days - 3.hours, "almost home. traffic finally moved"),
                timedTextLine(-1.days, "made it. unpacking forever"),
                timedLine(-20.hours, fav("home in the sense that my suitcase exploded across the floor")),
                timedTextLine(-18.hours, "welcome back \uD83D\uDE04"),
                timedTextLine(-14.hours, "tea later? i have the good masala"),
                timedTextLine(-12.hours, "yes please. 7?"),
                timedTextLine(-10.hours, "7 works. your place?"),
                timedTextLine(-8.hours, "yeah. don't bring anything"),
                timedTextLine(-5.hours, "i'm bringing biscuits. arguing is useless"),
                timedTextLine(-3.hours, "fine \uD83D\uDE0C"),
                timedTextLine(-90.minutes, "on my way — 12 mins"),
                timedTextLine(-40.minutes, "door's unlocked, come up"),
                timedTextLine(-15.minutes, "kettle's on"),
                timedTextLine(-4.minutes, "knocking"),
            ),
        )
        // Its oldest line goes back five days. The spread of starting points across chats (two to
        // six days) comes only from the first offset of each list.
        total += dm(
            pkg, "diego_santos", "Diego Santos", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-5.days, "season tickets finally arrived!!"),
                timedTextLine(-5.days + 8.minutes, "no way. section?"),
                timedTextLine(-5.days + 20.minutes, "B row 12. not bad"),
                timedTextLine(-4.days, "match thursday at 8. you in?"),
                timedTextLine(-4.days + 15.minutes, "obviously. gate C?"),
                timedTextLine(-3.days, "gate C works. scarf weather tho"),
                timedLine(-2.days, image("view from our seats last season", "Stadium view")),
                timedTextLine(-2.days + 10.minutes, "those seats are solid"),
                timedTextLine(-1.days - 6.hours, "leaving work at 6:30. meet at the plaza?"),
                timedTextLine(-1.days - 5.hours, "plaza at 7:15"),
                timedTextLine(-1.days, "don't forget your scarf this time"),
                timedTextLine(-20.hours, "i literally packed it already"),
                timedTextLine(-16.hours, "sure you did"),
                timedTextLine(-12.hours, "ok i packed it now"),
                timedTextLine(-8.hours, "lol"),
                timedTextLine(-4.hours, "traffic on the freeway is ugly"),
                timedTextLine(-2.hours, "take the side streets past the old depot"),
                timedTextLine(-90.minutes, "already did. parking lot B is open"),
                timedTextLine(-50.minutes, "grabbing hot dogs. mustard only for you right?"),
                timedTextLine(-35.minutes, "mustard + onions. thank you"),
                timedTextLine(-12.minutes, "see you at gate C — black jacket"),
                timedTextLine(-2.minutes, "here"),
            ),
        )
        total += dm(
            pkg, "hana_kim", "Hana Kim", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "thanks again for the intro yesterday"),
                timedTextLine(-4.days + 20.minutes, "of course. they seemed into it"),
                timedTextLine(-3.days, "they want a short proposal. two pages max"),
                timedTextLine(-3.days + 40.minutes, "brutal but fair"),
                timedTextLine(-2.days, "i'll send a draft tonight"),
                timedTextLine(-2.days + 6.hours, "draft's in drive — Hana_proposal_draft"),
                timedTextLine(-1.days - 10.hours, "reading now"),
                timedTextLine(-1.days - 9.hours, "looks clear. maybe tighten the opening paragraph"),
                timedTextLine(-1.days - 8.hours, "done. shorter opener"),
                timedTextLine(-1.days, "ship it?"),
                timedTextLine(-22.hours, "ship it. fingers crossed"),
                timedTextLine(-18.hours, "sent. they booked a call for tuesday 11"),
                timedTextLine(-14.hours, "!!! that's huge"),
                timedTextLine(-10.hours, "can you join for the first 15?"),
                timedTextLine(-8.hours, "yes. send the invite"),
                timedTextLine(-5.hours, "invite out. also attached one-pager"),
                timedTextLine(-3.hours, "got it. i'll skim monday night"),
                timedTextLine(-90.minutes, "perfect"),
                timedTextLine(-40.minutes, "nervous in a good way"),
                timedTextLine(-15.minutes, "you've got this. they already like the idea"),
                timedTextLine(-5.minutes, "thanks. needed that"),
            ),
        )
        // The fav line carries an amount as plain text. Nothing here parses it as a number.
        total += dm(
            pkg, "sam_ortiz", "Sam Ortiz", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-2.days, "grocery run later?"),
                timedTextLine(-2.days + 6.minutes, "i can do ~6"),
                timedTextLine(-2.days + 20.minutes, "eggs, oat milk, berries. anything else?"),
                timedTextLine(-1.days - 8.hours, "avocados if they're not sad"),
                timedTextLine(-1.days - 7.hours, "and maybe tortillas"),
                timedTextLine(-1.days, "store was packed last night so going earlier today"),
                timedTextLine(-20.hours, "smart. i'll meet you in produce"),
                timedTextLine(-18.hours, "on it — aisle 4 is a disaster"),
                timedTextLine(-16.hours, "got everything except the fancy yogurt"),
                timedTextLine(-14.hours, "skip it. we have leftover"),
                timedTextLine(-12.hours, "checkout line is 8 people deep \uD83D\uDE29"),
                timedTextLine(-10.hours, "worth it for the good bread tho"),
                timedTextLine(-6.hours, "home. fridge looks like a real fridge again"),
                timedLine(-4.hours, fav("receipt if you want to split — 47.20")),
                timedTextLine(-3.hours, "venmo'd. thanks for doing the heavy lifting"),
                timedTextLine(-2.hours, "anytime. taco night tomorrow?"),
                timedTextLine(-90.minutes, "yes. i'll handle the salsa"),
                timedTextLine(-50.minutes, "i'll do the filling"),
                timedTextLine(-20.minutes, "deal. 7ish?"),
                timedTextLine(-8.minutes, "7ish. don't start without lime"),
            ),
        )
        // Plain text only. The last line is four minutes before the base time, so this chat and
        // Priya Nair's end at the same offset.
        total += dm(
            pkg, "riley_quinn", "Riley Quinn", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-5.days, "episode dropped!! link in the show notes"),
                timedTextLine(-5.days + 15.minutes, "listening on the train"),
                timedTextLine(-4.days, "the guest segment is so good"),
                timedTextLine(-4.days + 30.minutes, "right?? she said yes last minute"),
                timedTextLine(-3.days, "audio quality is cleaner than last one"),
                timedTextLine(-3.days + 20.minutes, "new mic finally paid off"),
                timedTextLine(-2.days, "next one records thursday 6"),
                timedTextLine(-2.days + 10.minutes, "want me there for levels?"),
                timedTextLine(-1.days, "yes please. bring headphones if you can"),
                timedTextLine(-22.hours, "will do. studio or your place?"),
                timedTextLine(-18.hours, "studio. room B is free"),
                timedTextLine(-12.hours, "coffee after?"),
                timedTextLine(-10.hours, "always"),
                timedTextLine(-6.hours, "sending the rundown doc now"),
                timedTextLine(-4.hours, "got it. section 3 might run long"),
                timedTextLine(-2.hours, "we can cut the intro joke if needed"),
                timedTextLine(-70.minutes, "don't cut the joke. it's the best part"),
                timedTextLine(-40.minutes, "ok leaving the joke \uD83D\uDE02"),
                timedTextLine(-15.minutes, "see you thursday"),
                timedTextLine(-4.minutes, "invite calendar'd"),
            ),
        )
        // This chat has the widest direct-chat span, starting at -6.days. Only the first offset
        // needs to change to lengthen or shorten the history.
        total += dm(
            pkg, "elena_cruz", "Elena Cruz", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-6.days, "library holds are ready — both books"),
                timedTextLine(-6.days + 25.minutes, "i'll pick them up after lunch"),
                timedTextLine(-5.days, "got them. starting chapter 1 tonight"),
                timedTextLine(-4.days, "already hooked. the opening is wild"),
                timedTextLine(-3.days, "don't spoil anything"),
                timedTextLine(-3.days + 5.minutes, "i would never"),
                timedTextLine(-2.days, "ok i'm at the twist and screaming silently"),
                timedTextLine(-2.days + 12.minutes, "STOP. i'm only on chapter 4"),
                timedTextLine(-1.days, "fine. radio silence on plot"),
                timedTextLine(-20.hours, "discussion sunday still on?"),
                timedTextLine(-18.hours, "yes 7pm library room 2"),
                timedTextLine(-14.hours, "bringing cookies. the ones with chocolate"),
                timedTextLine(-10.hours, "i'll bring notes (no spoilers in them i swear)"),
                timedTextLine(-6.hours, "liar \uD83D\uDE04"),
                timedTextLine(-3.hours, "ok maybe one mild spoiler in the appendix"),
                timedTextLine(-90.minutes, "elena."),
                timedTextLine(-70.minutes, "kidding! appendix is blank"),
                timedTextLine(-40.minutes, "on my way. traffic near the square"),
                timedTextLine(-12.minutes, "room 2 is open. grabbing seats"),
                timedTextLine(-3.minutes, "coming up the stairs"),
            ),
        )
        // -60.minutes and -1.hours are the same Duration. The mixed units across chats are a
        // matter of spelling only.
        total += dm(
            pkg, "noah_berg", "Noah Berg", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-4.days, "bike trail this weekend?"),
                timedTextLine(-4.days + 8.minutes, "sunday morning works for me"),
                timedTextLine(-3.days, "north trailhead at 8?"),
                timedTextLine(-3.days + 20.minutes, "8 is early but yes"),
                timedTextLine(-2.days, "helmet check ✓"),
                timedTextLine(-2.days + 15.minutes, "weather looks clear. maybe 62°"),
                timedTextLine(-1.days, "packing snacks + spare tube"),
                timedTextLine(-22.hours, "i'll bring water for both"),
                timedTextLine(-18.hours, "legend. meet at lot A"),
                timedTextLine(-14.hours, "lot A. not the overflow one we always mess up"),
                timedTextLine(-10.hours, "overflow cursed forever"),
                timedTextLine(-6.hours, "alarm set. see you at 8"),
                timedTextLine(-3.hours, "leaving in 20. roads are empty"),
                timedTextLine(-90.minutes, "already at the lot. weirdly early"),
                timedTextLine(-60.minutes, "be there in 10. coffee stop"),
                timedTextLine(-40.minutes, "bring me one??"),
                timedTextLine(-35.minutes, "already did. oat latte"),
                timedTextLine(-15.minutes, "you know me too well"),
                timedTextLine(-5.minutes, "lockers empty — let's roll"),
            ),
        )
        // This is the last direct chat. It uses `image(...)` with two strings, the same shape as
        // the other direct chats. Group chats use the `imageBody(...)` form inside `groupLine`
        // instead.
        total += dm(
            pkg, "ava_brooks", "Ava Brooks", baseTime, cache, ids,
            lines = listOf(
                timedTextLine(-3.days, "portfolio feedback when you're free?"),
                timedTextLine(-3.days + 14.minutes, "tonight after 8?"),
                timedTextLine(-2.days, "shared a figma link — ava/portfolio-2026"),
                timedTextLine(-2.days + 40.minutes, "looking now"),
                timedTextLine(-1.days - 8.hours, "loved the case study layout"),
                timedTextLine(-1.days - 7.hours, "metrics section feels a bit loose though"),
                timedTextLine(-1.days, "yeah i know. tightening tomorrow"),
                timedTextLine(-20.hours, "also the type on mobile wraps oddly on project 2"),
                timedTextLine(-18.hours, "ugh i see it. fixing"),
                timedLine(-14.hours, image("revised metrics block", "Portfolio metrics")),
                timedTextLine(-12.hours, "much better. hierarchy finally reads"),
                timedTextLine(-8.hours, "thanks. this was blocking me more than i admitted"),
                timedTextLine(-5.hours, "happens. ship it when you're ready"),
                timedTextLine(-3.hours, "one more pass on the cover then done"),
                timedTextLine(-90.minutes, "cover looks sharp"),
                timedTextLine(-50.minutes, "sent to two studios. nervous"),
                timedTextLine(-25.minutes, "they're going to like it. seriously"),
                timedTextLine(-8.minutes, "ok. updating you if anyone replies \uD83E\uDD1E"),
            ),
        )
        // Groups take an extra list of participant display names. Every sender named in the group
        // lines below is one of these four. Keep that true when adding lines, and spell names
        // exactly as in the list, because they are matched as plain strings. Group lines pass the
        // sender before the text, and rich entries go through `groupLine` with the `favBody` or
        // `imageBody` forms rather than `fav` or `image`.
        total += group(
            pkg, "weekend_plans", "Weekend Plans", listOf("Sam Ortiz", "Riley Quinn", "Alex Rivera", "Maya Chen"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-4.days, "Sam Ortiz", "who's free saturday?"),
                groupTextLine(-4.days + 3.minutes, "Riley Quinn", "i'm in \uD83D\uDC4D"),
                groupTextLine(-4.days + 12.minutes, "Maya Chen", "depends on weather tbh"),
                groupTextLine(-4.days + 40.minutes, "Alex Rivera", "forecast says sunny all weekend"),
                groupTextLine(-3.days, "Sam Ortiz", "beach at noon? or too basic"),
                groupTextLine(-3.days + 8.minutes, "Riley Quinn", "beach is never too basic"),
                groupTextLine(-3.days + 25.minutes, "Maya Chen", "i can drive if we need a 3rd car"),
                groupLine(-2.days - 6.hours, "Alex Rivera", favBody("beach at noon works. entrance B parking")),
                groupTextLine(-2.days, "Riley Quinn", "packing sunscreen + the big umbrella"),
                groupTextLine(-2.days + 20.minutes, "Sam Ortiz", "i'll bring the cooler"),
                groupTextLine(-1.days - 10.hours, "Maya Chen", "snacks: chips, fruit, those spicy almonds?"),
                groupTextLine(-1.days - 9.hours, "Riley Quinn", "yes to spicy almonds"),
                groupTextLine(-1.days - 8.hours, "Alex Rivera", "i'll grab drinks. any vetoes?"),
                groupTextLine(-1.days - 7.hours, "Sam Ortiz", "no coconut water. cursed"),
                groupLine(-1.days, "Riley Quinn", imageBody("last year's spot looked like this", "Beach view")),
                groupTextLine(-22.hours, "Maya Chen", "same spot!! love that stretch"),
                groupTextLine(-18.hours, "Sam Ortiz", "leaving in an hour-ish"),
                groupTextLine(-16.hours, "Alex Rivera", "traffic on the coastal road is light for once"),
                groupTextLine(-14.hours, "Riley Quinn", "we're in lot B. blue hatchback"),
                groupTextLine(-12.hours, "Maya Chen", "walking down now with the cooler"),
                groupTextLine(-10.hours, "Sam Ortiz", "found a patch near the dunes — not crowded"),
                groupTextLine(-8.hours, "Alex Rivera", "umbrellas up. where are you"),
                groupTextLine(-6.hours, "Riley Quinn", "behind the volleyball nets. wave"),
                groupTextLine(-4.hours, "Maya Chen", "this was a good call"),
                groupTextLine(-2.hours, "Sam Ortiz", "sunset crew or head back?"),
                groupTextLine(-90.minutes, "Riley Quinn", "sunset. we came this far"),
                groupTextLine(-40.minutes, "Alex Rivera", "agreed. i'll grab more ice"),
                groupTextLine(-12.minutes, "Maya Chen", "parking ticket guy is circling — someone check meters"),
                groupTextLine(-3.minutes, "Sam Ortiz", "meters good. we're fine"),
            ),
        )
        // Participants here overlap with the direct chats seeded above. The same display strings
        // are reused, so a renamed contact has to be changed in both places to stay consistent.
        total += group(
            pkg, "book_club", "Book Club", listOf("Elena Cruz", "Noah Berg", "Priya Nair", "Hana Kim"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-6.days, "Elena Cruz", "chapter 8 discussion tomorrow still?"),
                groupTextLine(-6.days + 10.minutes, "Noah Berg", "yes — 7pm library room 2"),
                groupTextLine(-5.days, "Priya Nair", "i'll be ~10 late. save me a seat"),
                groupTextLine(-5.days + 20.minutes, "Hana Kim", "notes doc is shared — bookclub/ch8"),
                groupTextLine(-4.days, "Elena Cruz", "loved the twist. saying nothing else"),
                groupTextLine(-4.days + 5.minutes, "Noah Berg", "NO SPOILERS in chat please \uD83D\uDE04"),
                groupTextLine(-3.days, "Priya Nair", "bringing cookies. the soft ones"),
                groupTextLine(-3.days + 30.minutes, "Hana Kim", "i'm on coffee duty"),
                groupTextLine(-2.days, "Elena Cruz", "room 2 is booked under cruz"),
                groupTextLine(-2.days + 15.minutes, "Noah Berg", "perfect. starting without spoilers first"),
                groupTextLine(-1.days, "Priya Nair", "finished at 1am. worth it"),
                groupTextLine(-22.hours, "Hana Kim", "the ending hit different on a second read"),
                groupTextLine(-18.hours, "Elena Cruz", "ok but the middle drag is real"),
                groupTextLine(-14.hours, "Noah Berg", "agree. chapters 4-5 could've been one"),
                groupTextLine(-10.hours, "Priya Nair", "anyway — discussing structure first tonight"),
                groupTextLine(-6.hours, "Hana Kim", "on my way. traffic near campus"),
                groupTextLine(-3.hours, "Elena Cruz", "table's ours. cookies deployed"),
                groupTextLine(-90.minutes, "Noah Berg", "walking in"),
                groupTextLine(-50.minutes, "Priya Nair", "sorry late — elevator was broken"),
                groupTextLine(-20.minutes, "Hana Kim", "we waited. start with themes?"),
                groupTextLine(-8.minutes, "Elena Cruz", "themes then characters. no ending talk until 7:40"),
                groupTextLine(-2.minutes, "Noah Berg", "timer set \uD83D\uDE02"),
            ),
        )
        // This is the only group whose participants include names with no direct chat of their own
        // (Chris Park, Jordan Lee, Morgan Ellis). They exist only as sender strings in this group
        // and in Project Alpha.
        total += group(
            pkg, "office_lunch", "Office Lunch", listOf("Chris Park", "Maya Chen", "Jordan Lee", "Morgan Ellis"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-2.days, "Chris Park", "votes for thai?"),
                groupTextLine(-2.days + 2.minutes, "Maya Chen", "thai works"),
                groupTextLine(-2.days + 8.minutes, "Jordan Lee", "mild spice for me please"),
                groupTextLine(-2.days + 20.minutes, "Morgan Ellis", "same order as last week"),
                groupTextLine(-1.days - 8.hours, "Chris Park", "menu link in thread — Thai Basil"),
                groupTextLine(-1.days - 7.hours, "Maya Chen", "pad thai + spring rolls"),
                groupTextLine(-1.days - 6.hours, "Jordan Lee", "green curry, rice"),
                groupTextLine(-1.days - 5.hours, "Morgan Ellis", "drunken noodles, no peanuts"),
                groupTextLine(-1.days, "Chris Park", "order placed — pickup 12:40"),
                groupTextLine(-22.hours, "Morgan Ellis", "i'll grab it. desk is closer"),
                groupTextLine(-20.hours, "Chris Park", "thanks. tip already on the card"),
                groupTextLine(-18.hours, "Maya Chen", "plates are in the kitchen if anyone needs"),
                groupTextLine(-16.hours, "Jordan Lee", "smells unreal"),
                groupTextLine(-14.hours, "Morgan Ellis", "back with bags. conference room B"),
                groupTextLine(-12.hours, "Chris Park", "saving you a seat"),
                groupTextLine(-8.hours, "Maya Chen", "next week: sandwiches? rotating?"),
                groupTextLine(-6.hours, "Jordan Lee", "rotate. i can't do thai every week forever"),
                groupTextLine(-4.hours, "Morgan Ellis", "ramen spot on 3rd?"),
                groupTextLine(-2.hours, "Chris Park", "ramen next thursday. locking it"),
                groupTextLine(-70.minutes, "Maya Chen", "put it on the calendar"),
                groupTextLine(-25.minutes, "Jordan Lee", "done. also leftover spring rolls in fridge — free"),
                groupTextLine(-5.minutes, "Morgan Ellis", "calling dibs"),
            ),
        )
        // The participant list order differs from the order in which members first speak. Nothing
        // in this function relies on either order.
        total += group(
            pkg, "family_chat", "Family Chat", listOf("Priya Nair", "Sam Ortiz", "Alex Rivera", "Elena Cruz"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-5.days, "Elena Cruz", "sunday dinner at 6?"),
                groupTextLine(-5.days + 6.minutes, "Sam Ortiz", "i'll bring dessert"),
                groupTextLine(-5.days + 20.minutes, "Priya Nair", "salad from me"),
                groupTextLine(-4.days, "Alex Rivera", "drinks — sparkling + that red you like"),
                groupLine(-3.days, "Elena Cruz", imageBody("table setup idea", "Dinner table")),
                groupTextLine(-3.days + 15.minutes, "Sam Ortiz", "looks cozy. candles?"),
                groupTextLine(-2.days, "Priya Nair", "yes candles. need extra chairs?"),
                groupTextLine(-2.days + 10.minutes, "Elena Cruz", "we have enough. maybe one foldable"),
                groupTextLine(-1.days, "Alex Rivera", "leaving work early so i can help set up"),
                groupTextLine(-22.hours, "Elena Cruz", "you're a saint. come anytime after 4"),
                groupTextLine(-18.hours, "Sam Ortiz", "dessert is a citrus tart. hope that's ok"),
                groupTextLine(-14.hours, "Priya Nair", "more than ok"),
                groupTextLine(-10.hours, "Alex Rivera", "on the way with ice"),
                groupTextLine(-8.hours, "Elena Cruz", "door unlocked. kitchen chaos underway"),
                groupTextLine(-6.hours, "Sam Ortiz", "arrived. tart survived the car"),
                groupTextLine(-4.hours, "Priya Nair", "5 mins out. bringing flowers too"),
                groupTextLine(-2.hours, "Alex Rivera", "everyone's here. when do we eat"),
                groupTextLine(-90.minutes, "Elena Cruz", "now. sit down before it cools"),
                groupTextLine(-40.minutes, "Sam Ortiz", "this was perfect"),
                groupTextLine(-12.minutes, "Priya Nair", "leftovers claimed. don't fight me"),
                groupTextLine(-3.minutes, "Elena Cruz", "same time next month?"),
            ),
        )
        // This group has two `imageBody` lines. All other entries are plain group text.
        total += group(
            pkg, "hiking_crew", "Hiking Crew", listOf("Noah Berg", "Riley Quinn", "Diego Santos", "Ava Brooks"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-6.days, "Noah Berg", "trail picks for sunday?"),
                groupTextLine(-6.days + 8.minutes, "Riley Quinn", "ridge loop is clear. saw the report"),
                groupTextLine(-5.days, "Diego Santos", "5 miles okay for everyone?"),
                groupTextLine(-5.days + 12.minutes, "Ava Brooks", "works for me. elevation?"),
                groupTextLine(-5.days + 30.minutes, "Noah Berg", "~900 ft. not brutal"),
                groupTextLine(-4.days, "Riley Quinn", "meet 7:30 lot A"),
                groupTextLine(-3.days, "Diego Santos", "packing water + snacks. anyone need a spare bar?"),
                groupTextLine(-3.days + 20.minutes, "Ava Brooks", "i'll take one. forgot to buy"),
                groupLine(-2.days, "Noah Berg", imageBody("trail map screenshot", "Trail map")),
                groupTextLine(-2.days + 10.minutes, "Riley Quinn", "perfect. red route"),
                groupTextLine(-1.days, "Ava Brooks", "weather is actually perfect for once"),
                groupTextLine(-22.hours, "Diego Santos", "boots cleaned. pride restored"),
                groupTextLine(-18.hours, "Noah Berg", "on the road. fog earlier but clearing"),
                groupTextLine(-14.hours, "Riley Quinn", "lot A half empty. pin dropped"),
                groupTextLine(-12.hours, "Ava Brooks", "here. coffee thermos if anyone wants"),
                groupTextLine(-10.hours, "Diego Santos", "bless. starting in 5?"),
                groupTextLine(-8.hours, "Noah Berg", "let's go. phones on low power"),
                groupTextLine(-6.hours, "Riley Quinn", "ridge view is unreal today"),
                groupLine(-4.hours, "Ava Brooks", imageBody("from the overlook", "Overlook")),
                groupTextLine(-3.hours, "Diego Santos", "legs are cooked but worth it"),
                groupTextLine(-90.minutes, "Noah Berg", "back at the lot. stretch before driving"),
                groupTextLine(-40.minutes, "Riley Quinn", "brunch nearby? that diner on mill"),
                groupTextLine(-15.minutes, "Ava Brooks", "yes. first round of pancakes on me"),
                groupTextLine(-4.minutes, "Diego Santos", "already parking"),
            ),
        )
        // The text mentions tokens, links and channels, but these are only message strings.
        // Nothing is resolved or fetched here.
        total += group(
            pkg, "project_alpha", "Project Alpha", listOf("Maya Chen", "Jordan Lee", "Chris Park", "Ava Brooks"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-4.days, "Jordan Lee", "sprint goals locked. sharing board link"),
                groupTextLine(-4.days + 15.minutes, "Maya Chen", "designs in review — empty states + errors"),
                groupTextLine(-3.days, "Chris Park", "api stubs are ready on staging"),
                groupTextLine(-3.days + 40.minutes, "Ava Brooks", "need copy for empty states by wed"),
                groupTextLine(-2.days, "Maya Chen", "drafting tonight. ping when you want a pass"),
                groupTextLine(-2.days + 6.hours, "Jordan Lee", "qa build targeted thursday am"),
                groupTextLine(-1.days - 8.hours, "Chris Park", "blocked on auth token refresh — weird 401s"),
                groupTextLine(-1.days - 7.hours, "Jordan Lee", "looking. might be clock skew on staging"),
                groupTextLine(-1.days - 5.hours, "Chris Park", "fix pushed. try again?"),
                groupTextLine(-1.days, "Maya Chen", "works on my side now"),
                groupTextLine(-22.hours, "Ava Brooks", "empty state copy in the doc. short version preferred?"),
                groupTextLine(-18.hours, "Maya Chen", "short. one line + cta"),
                groupTextLine(-14.hours, "Jordan Lee", "regression suite green \uD83D\uDFE2"),
                groupTextLine(-10.hours, "Chris Park", "shipping notes draft in #releases"),
                groupTextLine(-6.hours, "Ava Brooks", "updated empty states in figma"),
                groupTextLine(-3.hours, "Maya Chen", "pixel perfect enough. approve"),
                groupTextLine(-90.minutes, "Jordan Lee", "tagging beta for tomorrow"),
                groupTextLine(-40.minutes, "Chris Park", "infra ready. feature flag on"),
                groupTextLine(-12.minutes, "Ava Brooks", "watching metrics. so far quiet"),
                groupTextLine(-3.minutes, "Maya Chen", "nice work team"),
            ),
        )
        // Offsets run from -5.days down to -4.minutes, and the list is in ascending time order
        // like every other chat.
        total += group(
            pkg, "neighbors", "Building Neighbors", listOf("Hana Kim", "Noah Berg", "Sam Ortiz", "Elena Cruz"), baseTime, cache, ids,
            lines = listOf(
                groupTextLine(-5.days, "Hana Kim", "package room is full again \uD83D\uDCE6"),
                groupTextLine(-5.days + 12.minutes, "Sam Ortiz", "maintenance said friday for overflow"),
                groupTextLine(-4.days, "Elena Cruz", "quiet hours reminder: 10pm please"),
                groupTextLine(-4.days + 30.minutes, "Noah Berg", "lost keys near lobby — black keychain?"),
                groupTextLine(-3.days, "Hana Kim", "front desk has a set. ask for kim"),
                groupTextLine(-3.days + 20.minutes, "Noah Berg", "got them!! thank you"),
                groupTextLine(-2.days, "Sam Ortiz", "elevator 2 is slow today. use 1 if you're late"),
                groupTextLine(-2.days + 40.minutes, "Elena Cruz", "community cleanup sunday 9am — courtyard"),
                groupTextLine(-1.days, "Hana Kim", "i'll bring trash bags"),
                groupTextLine(-22.hours, "Noah Berg", "i'll join. coffee after?"),
                groupTextLine(-18.hours, "Sam Ortiz", "coffee yes. also someone left a plant in the stairwell"),
                groupTextLine(-14.hours, "Elena Cruz", "that's mine. grabbing tonight"),
                groupTextLine(-10.hours, "Hana Kim", "wifi outage on 4th? or just me"),
                groupTextLine(-8.hours, "Noah Berg", "just you i think. reboot the panel?"),
                groupTextLine(-6.hours, "Hana Kim", "that worked. forgotten ritual"),
                groupTextLine(-3.hours, "Sam Ortiz", "parking spot 12 is open if anyone needs guest"),
                groupTextLine(-90.minutes, "Elena Cruz", "thanks. guest arriving at 7"),
                groupTextLine(-40.minutes, "Noah Berg", "lobby door code still the same right?"),
                groupTextLine(-15.minutes, "Hana Kim", "yes. don't put it in the chat \uD83D\uDE43"),
                groupTextLine(-4.minutes, "Sam Ortiz", "oops too late. change it monday?"),
            ),
        )
        // The result is the plain sum of what each `dm` and `group` call returned, in call order.
        // A call that reports zero adds nothing, and no deduplication is done across chats.
        return total
    }
}
