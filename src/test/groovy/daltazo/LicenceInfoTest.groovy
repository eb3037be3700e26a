/*
 * Checks that empty licence properties leave the copy unlicensed, with the standard type and the
 * default practitioner name.
 */
package daltazo

import org.junit.Test

class LicenceInfoTest {

	@Test
	void unlicencedCopyIsStandardAndNotLicenced() {
		LicenceInfo.setTempInfo(new Properties())
		assert !LicenceInfo.licenced
		assert LicenceInfo.getTypeLicence() == 'standard'
		assert LicenceInfo.getCompleteNom() == 'Docteur Test .'
	}
}
