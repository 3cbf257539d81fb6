/*
 * Recognizes text that is exactly one of a fixed set of localized deleted-message placeholders.
 * The set is built once when the class is initialized and is only read afterwards.
 * isDeletedPlaceholder trims surrounding whitespace and maps null to empty, then returns false for
 * empty input. Otherwise it asks the set for an exact match. No state is kept between calls, so
 * the result depends only on the argument.
 */
package com.jalrelia.messages.capture;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import java.util.Set;

/**
 * Final with a private constructor, so INSTANCE is the only object of this class; all behavior is
 * static, and INSTANCE holds no state of its own.
 */
public final class MessageDeletedDetector {
   /**
    * A shared handle for callers that use the object form; the static method does not read it.
    */
   public static final MessageDeletedDetector INSTANCE = new MessageDeletedDetector();
   // Localized texts shown in place of a message that was deleted.
   private static final Set<String> knownDeletedTexts = SetsKt.setOf(new String[]{"Essa mensagem foi apagada",
         "Esta mensagem foi apagada pelo remetente.", "Esta mensagem foi apagada",
         "Esta mensagem foi apagada para todos", "Acest mesaj a fost \u0219ters", "This message was deleted",
         "This message was deleted for everyone", "Hierdie boodskap was uitgevee",
         "Hierdie boodskap was van almal uitgevee",
         "\u062a\u0645 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629",
         "\u062a\u0645 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0644\u062f\u0649 \u0627\u0644\u062c\u0645\u064a\u0639",
         "Bu ismar\u0131c silindi", "Bu ismar\u0131c ham\u0131 \u00fc\u00e7\u00fcn silindi",
         "\u0421\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u0435\u0442\u043e \u0431\u0435\u0448\u0435 \u0438\u0437\u0442\u0440\u0438\u0442\u043e",
         "\u0421\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u0435\u0442\u043e \u0431\u0435\u0448\u0435 \u0438\u0437\u0442\u0440\u0438\u0442\u043e \u0437\u0430 \u0432\u0441\u0438\u0447\u043a\u0438",
         "\u098f\u0987 \u09ac\u09be\u09b0\u09cd\u09a4\u09be\u099f\u09bf \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7",
         "\u098f\u0987 \u09ac\u09be\u09b0\u09cd\u09a4\u09be\u099f\u09bf \u09b8\u09ac\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7",
         "Aquest missatge est\u00e0 esborrat", "Aquest missatge ha estat eliminat per a tothom",
         "Tato zpr\u00e1va byla odstran\u011bna", "Tato zpr\u00e1va byla pro v\u0161echny odstran\u011bna",
         "Denne besked blev slettet.", "Denne besked blev slettet hos alle", "Diese Nachricht wurde gel\u00f6scht",
         "Diese Nachricht wurde f\u00fcr alle gel\u00f6scht",
         "\u0391\u03c5\u03c4\u03cc \u03c4\u03bf \u03bc\u03ae\u03bd\u03c5\u03bc\u03b1 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b5",
         "\u03a4\u03bf \u03bc\u03ae\u03bd\u03c5\u03bc\u03b1 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b5 \u03b1\u03c0\u03cc \u03cc\u03bb\u03bf\u03c5\u03c2",
         "Este mensaje fue eliminado", "Este mensaje fue eliminado para todos", "See s\u00f5num on kustutatud",
         "See s\u00f5num on k\u00f5igilt kustutatud",
         "\u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u062d\u0630\u0641 \u0634\u062f",
         "\u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u0628\u0631\u0627\u06cc \u0647\u0645\u0647 \u062d\u0630\u0641 \u0634\u062f",
         "T\u00e4m\u00e4 viesti poistettiin.", "T\u00e4m\u00e4 viesti poistettiin kaikilta",
         "Ce message a \u00e9t\u00e9 supprim\u00e9", "Ce message a \u00e9t\u00e9 supprim\u00e9.",
         "Ce message a \u00e9t\u00e9 supprim\u00e9 pour tout le monde",
         "\u0a86 \u0ab8\u0a82\u0aa6\u0ac7\u0ab6 \u0ab0\u0aa6\u0acd\u0aa6 \u0a95\u0ab0\u0abe\u0aaf\u0acb",
         "\u0a86 \u0ab8\u0a82\u0aa6\u0ac7\u0ab6 \u0aac\u0aa7\u0abe \u0aae\u0abe\u0a9f\u0ac7 \u0ab0\u0aa6\u0acd\u0aa6 \u0a95\u0ab0\u0abe\u0aaf\u0acb",
         "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4",
         "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4 \u05d0\u05e6\u05dc \u05db\u05d5\u05dc\u05dd",
         "\u092f\u0939 \u0938\u0902\u0926\u0947\u0936 \u092e\u093f\u091f\u093e\u092f\u093e \u0917\u092f\u093e",
         "\u0907\u0938 \u0938\u0902\u0926\u0947\u0936 \u0915\u094b \u0938\u092d\u0940 \u0915\u0947 \u0932\u093f\u090f \u092e\u093f\u091f\u093e\u092f\u093e \u0917\u092f\u093e",
         "Ova poruka je izbrisana", "Ova poruka je izbrisana za svakoga",
         "Ez az \u00fczenet t\u00f6rl\u00e9sre ker\u00fclt",
         "Ez az \u00fczenet mindenkin\u00e9l t\u00f6rl\u00e9sre ker\u00fclt", "Pesan ini telah dihapus",
         "Pesan ini telah dihapus untuk semua orang", "Questo messaggio \u00e8 stato eliminato",
         "Il messaggio \u00e8 stato eliminato per tutti",
         "\u200f\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4",
         "\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f",
         "\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306f\u5168\u54e1\u5206\u524a\u9664\u3055\u308c\u307e\u3057\u305f",
         "\u0411\u04b1\u043b \u0445\u0430\u0442 \u0436\u043e\u0439\u044b\u043b\u0434\u044b",
         "\u0411\u04b1\u043b \u0445\u0430\u0442 \u0431\u0430\u0440\u043b\u044b\u0493\u044b \u04af\u0448\u0456\u043d \u0436\u043e\u0439\u044b\u043b\u0434\u044b",
         "\u0c88 \u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0cb5\u0cc1 \u0c85\u0cb3\u0cbf\u0cb8\u0cb2\u0ccd\u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0ca6\u0cc6",
         "\u0c88 \u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0cb5\u0cc1 \u0c8e\u0cb2\u0ccd\u0cb2\u0cb0\u0cbf\u0c97\u0cc2 \u0c85\u0cb3\u0cbf\u0cb8\u0cb2\u0ccd\u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0ca6\u0cc6",
         "\uc774 \uba54\uc2dc\uc9c0\ub294 \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4",
         "\uc774 \uba54\uc2dc\uc9c0\ub294 \ubaa8\ub4e0 \uba64\ubc84\uc5d0\uac8c\uc11c \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
         "\u0160i \u017einut\u0117 buvo i\u0161trinta", "\u0160i \u017einut\u0117 buvo i\u0161trinta visiems",
         "\u0160\u012b zi\u0146a tika izdz\u0113sta",
         "\u0160\u012b zi\u0146a tika izdz\u0113sta visiem sa\u0146\u0113m\u0113jiem",
         "\u041e\u0432\u0430\u0430 \u043f\u043e\u0440\u0430\u043a\u0430 \u0431\u0435\u0448\u0435 \u0438\u0437\u0431\u0440\u0438\u0448\u0430\u043d\u0430",
         "\u041e\u0432\u0430\u0430 \u043f\u043e\u0440\u0430\u043a\u0430 \u0431\u0435\u0448\u0435 \u0438\u0437\u0431\u0440\u0438\u0448\u0430\u043d\u0430 \u0437\u0430 \u0441\u0438\u0442\u0435",
         "\u0d08 \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d07\u0d32\u0d4d\u0d32\u0d3e\u0d24\u0d3e\u0d15\u0d4d\u0d15\u0d3f\u0d2f\u0d24\u0d3e\u0d23\u0d4d",
         "\u0d08 \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d0e\u0d32\u0d4d\u0d32\u0d3e\u0d35\u0d7c\u0d15\u0d4d\u0d15\u0d41\u0d02 \u0d07\u0d32\u0d4d\u0d32\u0d3e\u0d24\u0d3e\u0d15\u0d4d\u0d15\u0d3f\u0d2f\u0d24\u0d3e\u0d23\u0d4d",
         "\u0939\u093e \u0938\u0902\u0926\u0947\u0936 \u0939\u091f\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u093e \u0939\u094b\u0924\u093e.",
         "\u0939\u093e \u0938\u0902\u0926\u0947\u0936 \u0938\u0930\u094d\u0935\u093e\u0902\u0938\u093e\u0920\u0940 \u0939\u091f\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u093e \u0939\u094b\u0924\u093e",
         "Mesej ini telah dipadam", "Mesej ini telah dipadam untuk semua orang", "Denne meldingen ble slettet.",
         "Denne meldingen ble slettet for alle", "Dit bericht is verwijderd",
         "Dit bericht is verwijderd voor iedereen",
         "\u0a07\u0a38 \u0a38\u0a41\u0a28\u0a47\u0a39\u0a47 \u0a28\u0a42\u0a70 \u0a39\u0a1f\u0a3e\u0a07\u0a06 \u0a17\u0a3f\u0a06",
         "\u0a07\u0a38 \u0a38\u0a41\u0a28\u0a47\u0a39\u0a47 \u0a28\u0a42\u0a70 \u0a39\u0a30\u0a47\u0a15 \u0a32\u0a08 \u0a39\u0a1f\u0a3e\u0a07\u0a06 \u0a17\u0a3f\u0a06 \u0a38\u0a40",
         "Ta wiadomo\u015b\u0107 zosta\u0142a usuni\u0119ta",
         "Ta wiadomo\u015b\u0107 zosta\u0142a usuni\u0119ta u wszystkich",
         "\u0414\u0430\u043d\u043d\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0443\u0434\u0430\u043b\u0435\u043d\u043e",
         "\u0414\u0430\u043d\u043d\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0431\u044b\u043b\u043e \u0443\u0434\u0430\u043b\u0435\u043d\u043e \u0443 \u0432\u0441\u0435\u0445",
         "T\u00e1to spr\u00e1va bola odstr\u00e1nen\u00e1",
         "T\u00e1to spr\u00e1va bola u v\u0161etk\u00fdch odstr\u00e1nen\u00e1",
         "To sporo\u010dilo je bilo izbrisano", "To sporo\u010dilo je bilo izbrisano za vse",
         "\u041e\u0432\u0430 \u043f\u043e\u0440\u0443\u043a\u0430 \u0458\u0435 \u0438\u0437\u0431\u0440\u0438\u0441\u0430\u043d\u0430",
         "\u041e\u0432\u0430 \u043f\u043e\u0440\u0443\u043a\u0430 \u0458\u0435 \u0438\u0437\u0431\u0440\u0438\u0441\u0430\u043d\u0430 \u0437\u0430 \u0441\u0432\u0435",
         "Detta meddelande raderades", "Detta meddelande raderades f\u00f6r alla", "Ujumbe huu ulifutwa",
         "Ujumbe huu umefutwa kwa kila mmoja", "\u0b87\u0ba4\u0bcd\u0ba4\u0b95\u0bb5",
         "Acest mesaj a fost \u0219ters pentru toat\u0103 lumea"});
   public static final int $stable = 8;

   private MessageDeletedDetector() {
   }

   /**
    * Returns true only when the trimmed text equals one set entry character for character.
    * Matching is case-sensitive and covers the whole string, so a substring, a different letter
    * case or extra punctuation fails. For example, "  This message was deleted\n" trims to "This
    * message was deleted" and returns true. "this message was deleted" and "This message was
    * deleted yesterday" both return false. Only leading and trailing whitespace is removed, so
    * spaces inside the text must match the entry exactly.
    */
   public static boolean isDeletedPlaceholder(String rawText) {
      // Declared as CharSequence so both the trimmed String and the empty literal below fit the
      // same variable.
      CharSequence trimmed;
      if (rawText != null) {
         // StringsKt.trim strips characters that Kotlin treats as whitespace from both ends, not
         // only the ASCII space. toString turns the returned CharSequence back into a String, so
         // the set lookup compares String with String through equals.
         trimmed = StringsKt.trim(rawText).toString();
      } else {
         // A null argument lands here and is treated as no text rather than as an error.
         trimmed = null;
      }

      // Only true when rawText was null, because toString above yields a String; this folds null
      // into the empty-string case checked next.
      if (trimmed == null) {
         trimmed = "";
      }

      // Empty text after trimming is never a placeholder, so it returns false without consulting
      // the set. That covers null, "" and whitespace-only input such as "  \t".
      if (trimmed.length() == 0) {
         return false;
      } else {
         // Each entry is matched as a separate string, so two phrasings that differ only by a
         // trailing period, or by any one character, must both be listed to match. Being a Set,
         // any phrase that appears twice in the list is stored once and does not change the
         // result.
         return knownDeletedTexts.contains(trimmed);
      }
   }
}
