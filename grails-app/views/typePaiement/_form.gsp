<div class="fieldcontain ${hasErrors(bean: typePaiementInstance, field: 'libelle', 'error')} required">
	<label for="libelle"><g:message code="typePaiement.libelle.label" default="Libellé"/> <span class="required-indicator">*</span></label>
	<g:textField name="libelle" maxlength="50" required="" value="${typePaiementInstance?.libelle}"/>
</div>
