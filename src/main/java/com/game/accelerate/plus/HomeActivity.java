/*
 * Main screen: it lists installed, launchable non-system apps with games first, filters them by
 * name prefix from a search box, and opens a dialog for a tapped app. onCreate also compares a
 * remote-config version code with the installed one to show an update dialog, opens usage-access
 * settings once, and ranks recent usage stats. LoadAppsTask builds the list off the main thread
 * and stores an AppListAdapter in the adapter field, which filterApps then uses. The dialog's
 * switches show an interstitial through App and either hold a CPU wake lock with a notification or
 * change the Do Not Disturb policy. onDestroy releases that wake lock.
 */
package com.game.accelerate.plus;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.example.swipebutton_library.OnActiveListener;
import com.example.swipebutton_library.SwipeButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends AppCompatActivity {
    /**
     * Channel and notification ids for the first switch's notification; NOTIFICATION_ID is also
     * the request code when asking for the notification permission.
     */
    private static final String CHANNEL_ID = "my_channel_id";
    private static final int NOTIFICATION_ID = 1;
    /**
     * SharedPreferences file and key that record that the usage-access settings screen was opened,
     * so onCreate opens it only while this stored flag is false.
     */
    private static final String PREF_NAME = "my_prefs";
    private static final String KEY_PERMISSION_REQUESTED = "permission_requested";
    private boolean permissionRequested;
    private HomeActivity appListAdapter;

    private TextView textViewCurrentVersion;
    private PackageInfo pInfo;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private ListView listView1;
    private ImageView imageView1;
    private SearchView searchView;
    private View linearsear;


    private ProgressDialog progressDialog;
    /**
     * One lock shared by every details dialog opened from this screen; switch1 creates it on first
     * use and onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        LinearLayout lin = findViewById(R.id.sear);



        imageView1 = findViewById(R.id.imageview1);
        // Tapping imageView1 opens ConfigActivity on top of this screen.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, ConfigActivity.class);
                startActivity(intent);
            }
        });
        // atualizar
        textViewCurrentVersion = findViewById(R.id.textView1);
        // getVersionCode reads the installed versionCode from the package manager each time it is
        // called.
        textViewCurrentVersion.setText("Versão: " + getVersionCode());
        HashMap<String, Object> firebaseDefaultMap;
        firebaseDefaultMap = new HashMap<>();
        // The default for new_version_code is the installed version. When the fetch brings no
        // value, the comparison below is equal and no update dialog is shown.
        firebaseDefaultMap.put("new_version_code", String.valueOf(getVersionCode()));
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(firebaseDefaultMap);
        // fetchAndActivate completes asynchronously; passing this activity to
        // addOnCompleteListener scopes the listener to it, so the listener is removed when the
        // activity stops.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String new_version_code = mFirebaseRemoteConfig.getString("new_version_code");
                            // Example: installed version 5 and remote value "7" gives 7 > 5, so
                            // the dialog shows. A remote value that is not an integer makes
                            // parseInt throw NumberFormatException.
                            if (Integer.parseInt(new_version_code) > getVersionCode()) {
                                showTheDialog("com.facebook.lite", new_version_code);
                            }
                        } else {
                            Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
                        }
                    }
                });
        ListView listView = findViewById(R.id.listview1);
        SearchView searchView = findViewById(R.id.searchView);
        // The list loads in the background, and the adapter field stays null until onPostExecute
        // runs, so search text typed earlier filters nothing.
        new LoadAppsTask(listView).execute();
        // Obter a referência para as preferências
        SharedPreferences sharedPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

// Verificar se a permissão já foi solicitada
         this.permissionRequested = sharedPreferences.getBoolean(KEY_PERMISSION_REQUESTED, false);

// Verificar a permissão de "PACKAGE_USAGE_STATS"
        boolean usageAccessMissing = ContextCompat.checkSelfPermission(this, Manifest.permission.PACKAGE_USAGE_STATS) != PackageManager.PERMISSION_GRANTED;

// Se a permissão não foi concedida nem solicitada anteriormente
        if (usageAccessMissing && !permissionRequested) {
            // Usage access is granted in system settings, not through a runtime prompt, so the
            // user is sent to that screen. The stored flag means this happens only on the first
            // launch where access is missing.
            Intent usageAccessIntent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivity(usageAccessIntent);

            // Marcar que a permissão foi solicitada
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(KEY_PERMISSION_REQUESTED, true);
            // apply saves the flag to disk asynchronously and does not block onCreate.
            editor.apply();
        }

// Obter UsageStatsManager
        UsageStatsManager usage = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);

// Obter estatísticas de uso dos últimos 30 minutos
        long now = System.currentTimeMillis();
        // The window covers the last 30 minutes: 1000 * 60 * 30 = 1,800,000 ms, which fits in an
        // int before it is subtracted from the long now.
        Map<String, UsageStats> statsMap = usage.queryAndAggregateUsageStats(now - 1000 * 60 * 30, now);

// Converter o mapa para lista de entradas
        List<Map.Entry<String, UsageStats>> list = new ArrayList<>();
        for (Map.Entry<String, UsageStats> entry : statsMap.entrySet()) {
            list.add(entry);
        }

// Ordenar a lista com base no tempo de uso em primeiro plano
        Collections.sort(list, (entry1, entry2) -> Long.compare(entry2.getValue().getTotalTimeInForeground(), entry1.getValue().getTotalTimeInForeground()));

// Obter nomes dos pacotes em ordem de uso
        List<String> packagesByUsage = new ArrayList<>();
        // The comparator passes entry2 first, so entries sort by foreground time in descending
        // order (40 s before 10 s); this loop keeps the package names in that order.
        for (Map.Entry<String, UsageStats> entry : list) {
            packagesByUsage.add(entry.getKey());
        }
        // Each row's item is the AppInfo held by the current adapter, so after filtering the
        // position maps into the filtered list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Obtenha o objeto AppInfo correspondente ao item clicado
                AppInfo appInfo = (AppInfo) parent.getItemAtPosition(position);

                // Chame o método showAppDetails e passe o objeto AppInfo como argumento
                showAppDetails(appInfo);


            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {


                // Returning false leaves submit handling to the SearchView's default behavior;
                // filtering happens only on text changes.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // A null query becomes "", so the filter sees an empty constraint and keeps every
                // loaded app.
                filterApps(newText != null ? newText : "");

                // Se o texto de pesquisa estiver vazio, recarrega a lista completa
                if (TextUtils.isEmpty(newText)) {
                    // An empty query also rebuilds the full list from PackageManager.
                    new LoadAppsTask(listView).execute();
                }

                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Because the lock is not reference-counted, one release undoes any number of acquire
        // calls. The null check covers the case where switch1 was never turned on.
        if (wakeLock != null) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Builds an update dialog from a custom layout and shows vers in its message. The button opens
     * a fixed download page through ACTION_VIEW.
     */
    private void showTheDialog(String packageName, String vers) {
        View customView = getLayoutInflater().inflate(R.layout.custom_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);

        AlertDialog dialog = builder.create();
        // With cancelable set to false, back presses and outside taps leave the dialog open, and
        // the button's handler does not dismiss it either.
        dialog.setCancelable(false);
        TextView titleTextView = customView.findViewById(R.id.titleTextView);
        titleTextView.setText("New Update,Gamer");

        TextView messageTextView = customView.findViewById(R.id.messageTextView);
        messageTextView.setText("Hello Gamer Update the App and Enjoy the New Features: " + vers);

        Button positiveButton = customView.findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mediafire.com/folder/examplefolder/Update"));
                startActivity(intent);


            }
        });

        dialog.show();
    }

    /**
     * Reads this app's PackageInfo with no extra flags and returns its versionCode; the
     * PackageInfo is also stored in pInfo.
     */
    public int getVersionCode() {
        pInfo = null;
        try {
            pInfo = getPackageManager().
                    getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
            Log.i("MYLOG", "NameNotFoundException: " + ex.getMessage());
        }
        return pInfo.versionCode;
    }

    /**
     * Runs in three steps: onPreExecute shows a progress dialog on the main thread, doInBackground
     * builds the app list on a worker thread, and onPostExecute installs the adapter and hides the
     * dialog. An AsyncTask runs only once, so every reload creates a new instance.
     */
    private class LoadAppsTask extends AsyncTask<Void, Void, List<AppInfo>> {
        private ListView listView;
        private ProgressDialog progressDialog;
        /**
         * Created empty, which decides how the sort in doInBackground orders the apps.
         */
        private List<String> mostUsedPackages = new ArrayList<>();

        public LoadAppsTask(ListView listView) {
            this.listView = listView;
        }




        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled by the user; only onPostExecute dismisses it.
            progressDialog = new ProgressDialog(HomeActivity.this);
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.show();
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
                      progressDialog.show();


        }

        @Override
        protected List<AppInfo> doInBackground(Void... voids) {
            PackageManager packageManager = getPackageManager();
            List<AppInfo> appList = new ArrayList<>();
            List<AppInfo> gameList = new ArrayList<>();
            List<AppInfo> nonGameList = new ArrayList<>();

            // GET_META_DATA loads each package's manifest meta-data. On newer Android versions,
            // package visibility rules can limit which packages this returns.
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);


               for (PackageInfo packageInfo : packageInfos) {
                // Verificar se o aplicativo tem uma atividade principal (Main Activity)
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName);
                // A package is listed only when it has a launcher intent and lacks FLAG_SYSTEM, so
                // the details dialog's swipe button can later launch it.
                if (launchIntent != null && !isSystemApp(packageInfo)) {
                    // É um aplicativo instalado
                    String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    // Label and icon are loaded here on the worker thread, because both read
                    // resources from the other app's package.
                    Drawable appIcon = packageInfo.applicationInfo.loadIcon(packageManager);
                    String packageName = packageInfo.packageName;
                    AppInfo appInfo = new AppInfo(appName, appIcon, packageName);
                    // Games and other apps go into separate lists so that appending them below
                    // puts every game ahead of every other app.
                    if (isGameApp(packageInfo)) {
                        gameList.add(appInfo);
                    } else {
                        nonGameList.add(appInfo);
                    }
                }
            }
            // Adicionar aplicativos de jogo primeiro
            appList.addAll(gameList);

            // Adicionar aplicativos não relacionados a jogos depois
            appList.addAll(nonGameList);

            // mostUsedPackages is empty, so indexOf gives -1 for both apps and the comparator
            // returns 0. Collections.sort is stable, so games stay first and each group keeps its
            // scan order.
            Collections.sort(appList, (appInfo1, appInfo2) -> {
                // Certifique-se de que mostUsedPackages não é nulo antes de usar
                if (mostUsedPackages != null) {
                    int index1 = mostUsedPackages.indexOf(appInfo1.packageName);
                    int index2 = mostUsedPackages.indexOf(appInfo2.packageName);
                    return Integer.compare(index1, index2);
                }
                return 0;
            });

            return appList;
        }
        @Override
        protected void onPostExecute(List<AppInfo> appList) {
            // Runs on the main thread. Setting the outer adapter field is what lets filterApps
            // reach this list, and each reload replaces the adapter, which drops any earlier
            // filter result.
            adapter = new AppListAdapter(HomeActivity.this, appList);
            listView.setAdapter(adapter);

            // Dismiss the ProgressDialog after loading is complete
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
    /**
     * The apps list is what getView shows; publishResults overwrites it in place. The filter
     * reads allApps, the loaded list, so each query searches every loaded app.
     */
    public class AppListAdapter extends ArrayAdapter<AppInfo> implements Filterable {
        private Context context;
        private List<AppInfo> apps;
        private List<AppInfo> allApps;
        private View linearlist;

        public AppListAdapter(Context context, List<AppInfo> apps) {
            super(context, 0, apps);
            this.context = context;
            this.apps = apps;
            // super receives the same list object as apps, so clearing and refilling apps also
            // changes what the ArrayAdapter counts. allApps is a separate copy and keeps the full
            // set.
            this.allApps = new ArrayList<>(apps);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row background is styled only when a row is first inflated; recycled
            // convertViews keep the style they already have.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false);
                linearlist = convertView.findViewById(R.id.linearlist);
                GradientDrawable rowBackground = new GradientDrawable();
                rowBackground.setColor(Color.parseColor("#FF202320"));
                // Eight radii of 44 pixels, an x and a y value for each of the four corners.
                float[] cornerRadii = new float[8];
                cornerRadii[0] = 44;
                cornerRadii[1] = 44;
                cornerRadii[2] = 44;
                cornerRadii[3] = 44;
                cornerRadii[4] = 44;
                cornerRadii[5] = 44;
                cornerRadii[6] = 44;
                cornerRadii[7] = 44;
                rowBackground.setCornerRadii(cornerRadii);
                linearlist.setBackground(rowBackground);
            }
            // The position comes from getCount on the shared list, so it stays in range after
            // publishResults changes that list.
            AppInfo app = apps.get(position);

            TextView appNameTextView = convertView.findViewById(R.id.appName);
            ImageView appIconImageView = convertView.findViewById(R.id.appIcon);

            appNameTextView.setText(app.name);
            appIconImageView.setImageDrawable(app.icon);

            return convertView;
        }

        @Override
        public Filter getFilter() {
            // A new Filter is created on every call, so filterApps makes one for each text change.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    List<AppInfo> filteredApps = new ArrayList<>();

                    // A null or empty constraint copies every loaded app back into the result.
                    if (constraint != null && constraint.length() != 0) {
                        // Example: the query " Ca " becomes "ca" and matches names such as
                        // "Calculator" or "camera" by prefix, ignoring case. A name that has "ca"
                        // only in the middle is not matched.
                        String filterPattern = constraint.toString().toLowerCase().trim();

                        for (AppInfo app : allApps) {
                            if (app.name.toLowerCase().startsWith(filterPattern)) {
                                filteredApps.add(app);
                            }
                        }
                    } else {
                        filteredApps.addAll(allApps);
                    }

                    results.values = filteredApps;
                    results.count = filteredApps.size();

                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // This clears and refills the same list getView reads.
                    apps.clear();
                    // publishResults runs on the main thread after performFiltering has finished
                    // on a worker thread, so the shared list changes only on the UI thread.
                    apps.addAll((List<AppInfo>) results.values);
                    notifyDataSetChanged();
                }
            };
        }


    }

    /**
     * Holds one listed app's display label, launcher icon and package name. Because it is an inner
     * class, each instance also keeps a reference to this HomeActivity.
     */
    public class AppInfo {
        public String name;
        public Drawable icon;
        public String packageName;

        public AppInfo(String name, Drawable icon, String packageName) {
            this.name = name;
            this.icon = icon;
            this.packageName = packageName;
        }
    }

    /**
     * Builds and shows a new dialog for one app every time it is called. The two switches each
     * trigger an interstitial through App and a system change, and the swipe button launches the
     * app. Inside the listeners, appInfo refers to this method's parameter, not to the field.
     */
    private void showAppDetails(AppInfo appInfo) {
        this.appInfo = appInfo;
        String appName = appInfo.name;
        if (appInfo != null) {
            // Crie um diálogo personalizado para mostrar os detalhes do aplicativo
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.gfx, null);
            builder.setView(dialogView);

            // Obtenha referências para as visualizações no layout do diálogo
            TextView appNameTextView = dialogView.findViewById(R.id.appNameTextView);
            ImageView appIconImageView = dialogView.findViewById(R.id.appIconImageView);
            Switch switch1 = dialogView.findViewById(R.id.switch1);
            Switch switch2 = dialogView.findViewById(R.id.switch2);

            // Defina os detalhes do aplicativo nas visualizações
            appNameTextView.setText(appInfo.name);
            appIconImageView.setImageDrawable(appInfo.icon);
            SwipeButton swipeButton = dialogView.findViewById(R.id.swipe_btn_1);

            // Only turning a switch on does any work. Turning it off does nothing, so the wake
            // lock stays held until onDestroy.
            switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Switch ligado
                        App.loadInterAdsInClass();
                        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                        if (wakeLock == null) {
                            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp:MyWakelockTag");
                            // Not reference-counted, so repeated toggles keep a single hold that
                            // one release frees.
                            wakeLock.setReferenceCounted(false);
                        }
                        // A partial wake lock keeps the CPU running while the screen is off. It is
                        // taken with no timeout; this screen holds one lock and releases it in
                        // onDestroy.
                        wakeLock.acquire();

                        // Creating a channel that already exists does not duplicate it, so
                        // repeating it on every toggle is harmless.
                        CharSequence name = "Performance";
                        String description = "Acelerando";
                        // Default importance lets the notification make a sound but does not show
                        // it as a heads-up.
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                        channel.setDescription(description);

                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        notificationManager.createNotificationChannel(channel);

                        // The content text is the app name read when the dialog was built.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(HomeActivity.this, CHANNEL_ID)
                                .setSmallIcon(R.drawable.ic_stat_name)
                                .setContentTitle("Optimizing")
                                .setContentText(appName)
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(HomeActivity.this);


                        // When POST_NOTIFICATIONS is not granted, the permission is requested and
                        // the handler returns, so nothing is posted on this toggle. A later
                        // toggle, after the user grants it, posts the notification.
                        if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(HomeActivity.this,
                                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                    NOTIFICATION_ID);
                            // Permission is not granted

                            return;
                        }
                        // Reusing NOTIFICATION_ID replaces an earlier notification from this
                        // screen instead of adding a second one.
                        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build());

                    }
                }

            });
            switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Switch ligado
                        App.loadInterAdsInClass();
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        // Changing the Do Not Disturb policy needs notification policy access.
                        // Without it, the user is sent to settings and the policy stays unchanged
                        // on this toggle. With access, the policy lets calls, messages and alarms
                        // through while Do Not Disturb is on, but it does not turn Do Not Disturb
                        // on. Calls and messages from any sender qualify.
                        if (!notificationManager.isNotificationPolicyAccessGranted()) {
                            // Redirecionar o usuário para conceder acesso à Política de Não Perturbe
                            Intent notifIntent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivity(notifIntent);
                        } else {
                            // O acesso à Política de Não Perturbe já foi concedido
                            // Definir a política de notificação para permitir chamadas, mensagens e alarmes
                            notificationManager.setNotificationPolicy(new NotificationManager.Policy(
                                    NotificationManager.Policy.PRIORITY_CATEGORY_CALLS |
                                            NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES |
                                            NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS,
                                    NotificationManager.Policy.PRIORITY_SENDERS_ANY,
                                    NotificationManager.Policy.PRIORITY_SENDERS_ANY
                            ));
                        }

                    }
                }
            });
            // Completing the swipe launches the app through its launcher intent. If the intent is
            // null, for example because the app was uninstalled after the list was built, nothing
            // happens.
            swipeButton.setOnActiveListener(new OnActiveListener() {
                @Override
                public void onActive() {
                    Intent intent = getPackageManager().getLaunchIntentForPackage(appInfo.packageName);

                    if (intent != null) {
                        startActivity(intent);

                    }
                }
            });

            // Mostra o diálogo
            AlertDialog dialog = builder.create();
            // The dialog uses the default cancelable behavior, so back presses and outside taps
            // close it.
            dialog.show();
        }
    }


    // Método para verificar se o aplicativo é um aplicativo de sistema
    private boolean isSystemApp(PackageInfo pkgInfo) {
        // Masking the flags with FLAG_SYSTEM means only that bit decides the result; any other set
        // bits do not matter.
        return ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM);
    }

    // Método para verificar se o aplicativo é relacionado a jogos
    private boolean isGameApp(PackageInfo packageInfo) {
        boolean isGame = false;
        try {
            // Verifica a categoria do aplicativo
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                // Only apps that declare the game category count as games. A null applicationInfo
                // leaves isGame false.
                int category = applicationInfo.category;
                isGame = category == ApplicationInfo.CATEGORY_GAME;
            }
        } catch (Exception e) {
            Log.e(TAG, "Erro ao verificar a categoria do aplicativo", e);
        }
        return isGame;
    }

    /**
     * Last app passed to showAppDetails; it is overwritten each time a row is tapped.
     */
    private AppInfo appInfo;

    /**
     * Set by LoadAppsTask.onPostExecute and replaced on every reload; it is null until the first
     * load finishes.
     */
    private AppListAdapter adapter;

    private void filterApps(String query) {
        // Certifique-se de que o adaptador não é nulo antes de usar
        if (adapter != null) {
            // Aplica o filtro à lista de aplicativos
            adapter.getFilter().filter(query);
            // Filtering is asynchronous, so this call redraws the current list before
            // publishResults replaces it, and publishResults notifies again afterwards.
            adapter.notifyDataSetChanged();
        }
    }
}
