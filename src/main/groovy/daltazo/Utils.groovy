package daltazo

import java.text.SimpleDateFormat

/**
 * Text and date helpers shared by the domain classes, LicenceInfo, FicheController and the pages.
 */
class Utils {

	static final Locale FR = Locale.FRENCH

	/** Each word starts with a capital, the rest in lower case: "DUPONT jean" gives "Dupont Jean". */
	static String capitalize(String text) {
		if (text == null) return ''
		text.toLowerCase(FR).split(' ', -1).collect { it ? it[0].toUpperCase(FR) + it.substring(1) : it }.join(' ')
	}

	/** Line breaks of a text become HTML line breaks. */
	static String crToBr(String text) {
		text == null ? '' : text.replaceAll('\r?\n', '<br/>')
	}

	/** "lundi 5 mars 2012" */
	static String detailedDate(Date date) {
		date == null ? '' : new SimpleDateFormat('EEEE d MMMM yyyy', FR).format(date)
	}

	/** "lundi 5 mars 2012 à 10:30" */
	static String detailedDateHeure(Date date) {
		date == null ? '' : new SimpleDateFormat("EEEE d MMMM yyyy 'à' HH:mm", FR).format(date)
	}

	/** The date in the layout's header: "Lundi 5 Mars 2012" */
	static String headerDate(Date date) {
		capitalize(detailedDate(date))
	}
}
