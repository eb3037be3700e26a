<div class="fieldcontain ${hasErrors(bean: fonctionInstance, field: 'libelle', 'error')} required">
	<label for="libelle"><g:message code="fonction.libelle.label" default="Libellé"/> <span class="required-indicator">*</span></label>
	<g:textField name="libelle" maxlength="50" required="" value="${fonctionInstance?.libelle}"/>
</div>
