<div class="fieldcontain ${hasErrors(bean: typeContactInstance, field: 'libelle', 'error')} required">
	<label for="libelle"><g:message code="typeContact.libelle.label" default="Libellé"/> <span class="required-indicator">*</span></label>
	<g:textField name="libelle" maxlength="50" required="" value="${typeContactInstance?.libelle}"/>
</div>
