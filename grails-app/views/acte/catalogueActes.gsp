<%@ page import="daltazo.AppParams" %>
<ul class="catalogue_actes">
<g:each in="${actes}" var="a">
	<li><a href="#" onclick="choisirActe('${a.impact?.encodeAsJavaScript()?.encodeAsHTML()}', '${a.cadre?.encodeAsJavaScript()?.encodeAsHTML()}', '${a.id}', $(this).text()); return false;">${a.libelle?.encodeAsHTML()}</a> (${a.prix} ${AppParams.devise})</li>
</g:each>
</ul>
