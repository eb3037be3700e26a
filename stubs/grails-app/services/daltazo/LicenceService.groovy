/*
 * Stand-in for the licence service: no licence key, format or server can be had here, so it always
 * refuses. It fills LicenceInfo with the unlicenced values and reads no file, setting or date that
 * could make the copy licenced.
 */
package daltazo

class LicenceService {

	static transactional = false

	def loadLicenceInfo() {
		LicenceInfo.setTempInfo(new Properties())
	}
}
