<div class="fieldcontain ${hasErrors(bean: modelOrdonnanceInstance, field: 'libelle', 'error')} required">
	<label for="libelle"><g:message code="modelOrdonnance.libelle.label" default="Libellé"/> <span class="required-indicator">*</span></label>
	<g:textField name="libelle" maxlength="100" required="" value="${modelOrdonnanceInstance?.libelle}"/>
</div>
