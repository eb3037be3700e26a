<%@ page import="daltazo.LicenceInfo; daltazo.AppParams" %>
<div class="entete">
<div class="etablissement">${LicenceInfo.etablissementHtml ?: AppParams.appName}</div>
<div class="ville">${LicenceInfo.ville ?: ''}</div>
</div>
