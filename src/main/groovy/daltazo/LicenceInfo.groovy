/*
 * Keeps one process-wide licence record in static fields, filled either by splitting a
 * pipe-delimited string or from a Properties object, and formats it for display. Either setter
 * must run before the getters, which call toLowerCase on message and nom. getCompleteNom uses
 * getTypeLicence and AppParams.edition to decide on the "Docteur" prefix, and the HTML and
 * toString output build on it.
 */
package daltazo

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory

final class LicenceInfo {
	
	static  String nom
	static  String prenom
	static  String tel
	static  String adresse
	static  String ville
	static  String message
	
	static boolean licenced = false
	static boolean freeAndUsed = false
	
	private static Log log = LogFactory.getLog('daltazo.LicenceInfo')
	
	def messageSource

	static void setInfo (String info) {
		
		 // The pipe is escaped because split takes a regex; Java drops trailing empty parts, so
		 // "a|b|c|d|e|" yields five parts and indexing infos[5] throws.
		 String[] infos = info.split ("\\|")
		
		nom = infos[0]
		prenom = infos[1]
		adresse = infos[2]
		ville = infos[3]
		tel = infos[4]
		message = infos[5]
		// Seven or more parts still fill the fields but leave licenced false.
		if (nom != 'Test' && infos.length == 6) {
			println ("\n<<<<<<<<licence chargee>>>>>>>>>\n")
			licenced = true
			}
		}
  
	static void setTempInfo (Properties props) {
		
		
		// A missing or empty property falls back to a default, and the default nom 'Test' keeps
		// licenced false.
		nom = props['nom'] ?: 'Test'
		prenom = props['prenom'] ?: '.'
		adresse = props['adresse'] ?: 'adresse'
		ville = props['ville'] ?: 'Ville'
		tel = props['tel'] ?: 'Tel'
		message = props['message'] ?: 'Licence temporaire'
		if (nom != 'Test') {
			println ("\n<<<<<<<<licence temporaire chargee>>>>>>>>>\n")
			licenced = true
			}
		
		}
 
	static String getMessageComplet () {
		if (message.toLowerCase().startsWith("etendue")) return "Version &eacute;tendue"
		if (message.toLowerCase().startsWith("clinique")) return "Version clinique"
		return "Version standard"
		}
	
	static String getCompleteNom () {
		def n = nom.toLowerCase()
		// an extended licence whose name already carries a title or an establishment type gets no "Docteur" prefix
		if (getTypeLicence().startsWith("etendue") && (n.startsWith("docteur")
			|| n.startsWith("professeur") || n.startsWith("cabinet") || n.startsWith("centre")
			|| n.startsWith("dispensaire") || n.startsWith("clinique") || n.startsWith("hopital")
			|| n.startsWith("point"))) return Utils.capitalize (nom+" "+prenom)
		if (AppParams.edition == 'therapies') return Utils.capitalize (nom+" "+prenom)
		return "Docteur "+Utils.capitalize (nom+" "+prenom)
		
		}
	
	static String getEtablissementHtml () {
		String etablissementHtml = """
		<div style="width:180px;margin-left:50px;margin-top:20px;text-align:center">
			<div>
				<h3>${getCompleteNom ()}</h3>
			</div>
			<div>
				$adresse, $ville
			</div>
			<div>
				$tel
			</div>
			<hr/>
		</div>	
		"""
		return etablissementHtml
		}
	
	static String getTypeLicence () {
		// Unlike getMessageComplet, this needs the word after position 0: "etendue x" gives
		// 'standard', "Licence etendue" gives 'etendue'.
		if (message.toLowerCase().indexOf("etendue") > 0) return 'etendue'
		if (message.toLowerCase().indexOf("clinique") > 0) return 'clinique'
		return 'standard'
		}
	
	static String toString () {
		return getCompleteNom ()+" : "+adresse+" "+ville+", "+tel
		}
	}
